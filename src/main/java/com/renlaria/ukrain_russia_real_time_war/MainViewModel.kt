/*
 * Turns a map download into observable state: loadMap runs the repository download off the main
 * thread and publishes the outcome through mapState, which starts as Loading.
 */
package com.renlaria.ukrain_russia_real_time_war

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainViewModel @Inject constructor(private val repository: MainRepository) : ViewModel() {
    private val _mapState: MutableStateFlow<MapState> = MutableStateFlow(MapState.Loading)
    val mapState: StateFlow<MapState> = _mapState

    fun loadMap() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO){ repository.downloadMap() }
                // A null result and a thrown exception both end as Failure, and a later call never
                // sets Loading again.
                _mapState.value =  if (result != null){ MapState.Success(result) } else { MapState.Failure }
            } catch (exception: Exception) {
                _mapState.value = MapState.Failure
            }
        }
    }
}
