/*
 * Three states of a map download, and only Success carries the downloaded stream.
 */
package com.renlaria.ukrain_russia_real_time_war

import java.io.InputStream

sealed class MapState {
    object Loading: MapState()
    object Failure: MapState()
    data class Success(val data: InputStream): MapState()
}
