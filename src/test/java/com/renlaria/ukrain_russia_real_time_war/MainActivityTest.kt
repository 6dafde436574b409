/*
 * Robolectric tests of MainActivity against a local HTTPS map server. Before each test, a
 * temporary folder gets the map file, MapServer serves that folder on a free port, and useMapHost
 * routes the JVM's HTTPS connections through it; the server socket closes after each test. Each
 * test starts the activity and lets awaitMapState drive the main looper until the view model's map
 * state changes. It then checks filesDir/map.svg, the WebView's last URL, the loading bar, the
 * refresh button and toasts.
 */
package com.renlaria.ukrain_russia_real_time_war

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import com.facebook.ads.AdView
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.MapServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: ServerSocket
    private lateinit var servedMap: File

    @Before
    fun serveMap() {
        // The name must match the last segment of the path the app requests, because the server
        // picks the file by that segment alone and answers 404 otherwise.
        servedMap = folder.newFile("2022_Russian_invasion_of_Ukraine.svg")
        servedMap.writeText(FIRST_MAP)
        // Port 0 lets the system pick a free port, read back through localPort, so runs don't
        // clash on a fixed one.
        server = MapServer.start(0, folder.root)
        useMapHost(server.localPort)
    }

    @After
    fun stopMapHost() = server.close()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun startShowsTheViewsTheBannerAndGetsTheViewModelFromHilt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("Ukrain Russia Real Time War", activity.title)
        assertEquals("Refresh", activity.view<Button>(R.id.refreshBtn).text)
        assertTrue(activity.view<FrameLayout>(R.id.banner_container).getChildAt(0) is AdView)
        // Waiting from Loading returns once the download ends, and only Success is accepted, which
        // needs the server and proxy settings from serveMap.
        assertTrue(awaitMapState(activity, MapState.Loading) is MapState.Success)
        controller.pause().stop().destroy()
    }

    @Test
    fun loadSavesTheMapAndShowsTheSavedFile() {
        val activity = start()
        awaitMapState(activity, MapState.Loading)
        val saved = File(activity.filesDir, "map.svg")
        assertEquals(FIRST_MAP, saved.readText())
        assertEquals("file://${saved.absolutePath}", shadowOf(activity.view<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(View.GONE, activity.view<View>(R.id.loading).visibility)
    }

    @Test
    fun failedDownloadHidesLoadingAndShowsToast() {
        // A proxy that takes the connection and never answers holds the download until it closes.
        val silent = ServerSocket(0)
        useMapHost(silent.localPort)
        val activity = start()
        // The loading view is still shown, because the download can't end while silent holds the
        // connection.
        assertEquals(View.VISIBLE, activity.view<View>(R.id.loading).visibility)
        // Closing the listening socket drops the queued connection, so the app's download gets an
        // error and the state moves on to Failure.
        silent.close()
        assertEquals(MapState.Failure, awaitMapState(activity, MapState.Loading))
        assertEquals("map failed to load", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.view<View>(R.id.loading).visibility)
        assertFalse(File(activity.filesDir, "map.svg").exists())
    }

    @Test
    fun refreshSavesEachNewMapKeepsItOnAnErrorStatusAndHidesWhileAPageLoads() {
        val activity = start()
        var state = awaitMapState(activity, MapState.Loading)
        val webview = activity.view<WebView>(R.id.webview)
        val refresh = activity.view<Button>(R.id.refreshBtn)
        val saved = File(activity.filesDir, "map.svg")
        // Two rounds with different content show that each refresh writes the newly served bytes
        // rather than keeping the first file.
        for (map in listOf(SECOND_MAP, FIRST_MAP)) {
            servedMap.writeText(map)
            // Loading about:blank first means the later lastLoadedUrl check can pass only if the
            // refresh loaded the saved file again.
            webview.loadUrl("about:blank")
            refresh.performClick()
            // Passing the previous Success object works because awaitMapState compares by
            // identity, so any newly set state object ends the wait.
            state = awaitMapState(activity, state)
            assertTrue(state is MapState.Success)
            assertEquals(map, saved.readText())
            assertEquals("file://${saved.absolutePath}", shadowOf(webview).lastLoadedUrl)
        }
        // The stand-in answers 404 for a map it doesn't hold.
        servedMap.delete()
        refresh.performClick()
        assertEquals(MapState.Failure, awaitMapState(activity, state))
        assertEquals(FIRST_MAP, saved.readText())

        // The page callbacks are called directly on the WebViewClient the activity installed,
        // since Robolectric's WebView doesn't load pages itself.
        val client = shadowOf(webview).webViewClient
        client.onPageStarted(webview, webview.url, null)
        assertEquals(View.GONE, refresh.visibility)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.loading).visibility)
        client.onPageFinished(webview, webview.url)
        assertEquals(View.VISIBLE, refresh.visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.loading).visibility)
    }

    private companion object {
        const val FIRST_MAP = "<svg xmlns=\"http://www.w3.org/2000/svg\"><circle r=\"4\"/></svg>"
        const val SECOND_MAP = "<svg xmlns=\"http://www.w3.org/2000/svg\"><rect width=\"4\" height=\"4\"/></svg>"
    }
}
