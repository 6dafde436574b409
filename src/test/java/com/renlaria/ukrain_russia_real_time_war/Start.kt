/*
 * A single Robolectric test that starts the app as a launch would. It asks the package manager for
 * the launch intent, loads that intent's activity class by name, sets the activity up with the
 * intent, and waits for the map state to leave Loading. It then prints the title, loading
 * visibility, latest toast, WebView URL and saved map size. Finally it draws the decor view into a
 * bitmap and writes that as a PNG.
 */
package com.renlaria.ukrain_russia_real_time_war

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The app's start (README): Robolectric creates the manifest's application, and this launches the
 * manifest's launcher activity, with the map host stand-in expected on 127.0.0.1:8443. It prints
 * what the screen shows and writes a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        // Unlike MainActivityTest, this starts no server, so port 8443 must already be served, for
        // example by running MapServer's main with that port.
        useMapHost(8443)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<MainActivity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        awaitMapState(activity, MapState.Loading)

        val map = File(activity.filesDir, "map.svg")
        println("application: ${app.javaClass.name}, activity: ${activity.javaClass.name}")
        println("title: ${activity.title}")
        println("loading: " + if (activity.findViewById<View>(R.id.loading)!!.visibility == View.VISIBLE) "shown" else "hidden")
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
        println("webview: ${shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl}")
        println("saved map: " + if (map.exists()) "${map.length()} bytes" else "none")

        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode makes draw
        // render real pixels into it.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }
}
