/*
 * Empty marker type with no members or behavior of its own.
 */
package com.renlaria.ukrain_russia_real_time_war;

public final class MainApplication_ComponentTreeDeps {
}
