/*
 * useMapHost sets JVM-wide system properties, which stay until set again. awaitMapState takes the
 * view model from the activity's ViewModelProvider and polls it, sleeping 20 ms and idling the
 * main looper each round so that posted updates reach mapState.
 */
package com.renlaria.ukrain_russia_real_time_war

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import stubs.MapServer

/** Points the app's JVM at the map host stand-in listening on this machine's port. */
fun useMapHost(port: Int) {
    System.setProperty("https.proxyHost", "127.0.0.1")
    System.setProperty("https.proxyPort", port.toString())
    System.setProperty("javax.net.ssl.trustStore", MapServer.KEY_STORE)
    System.setProperty("javax.net.ssl.trustStorePassword", MapServer.PASSWORD)
}

/** Runs the main looper until the activity's map state is no longer [before], for 10 s at most. */
fun awaitMapState(activity: MainActivity, before: MapState): MapState {
    val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
    val deadline = System.currentTimeMillis() + 10_000
    while (viewModel.mapState.value === before && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // A last idle runs what was posted along with the final change before the caller checks the
    // views; on timeout the unchanged state comes back.
    shadowOf(Looper.getMainLooper()).idle()
    return viewModel.mapState.value
}
