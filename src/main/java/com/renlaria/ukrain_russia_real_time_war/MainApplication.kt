/*
 * Marks the application as Hilt's root, which MainActivity's @AndroidEntryPoint injection depends
 * on.
 */
package com.renlaria.ukrain_russia_real_time_war

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication()
