package com.renlaria.ukrain_russia_real_time_war

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.renlaria.ukrain_russia_real_time_war.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    /**
     * Counts refresh taps and is never reset, so only the first tap is exempt from the
     * interstitial.
     */
    private var clicksCount = 0

    private lateinit var adView: AdView
    private lateinit var interstitialAd: InterstitialAd
    /**
     * Never cleared, so this activity instance shows the interstitial at most once.
     */
    private var isAdAlreadyShown = false

    var firstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeAds()
        // Must run before initViewModel, because a Success state loads the file into the WebView
        // and needs the settings and client set here.
        initWebView()
        initViewModel()
    }

    private fun initializeAds() {
        AudienceNetworkAds.initialize(this)
        AudienceNetworkInitializeHelper.initialize(this)

        adView =  AdView(
            this,
            "YOUR_BANNER_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )
        interstitialAd = InterstitialAd(
            this,
            "YOUR_INTERSTITIAL_PLACEMENT_ID"
        )
        // The banner is attached to its container before loading, so it can be shown once it
        // arrives.
        binding.bannerContainer.addView(adView)
        adView.loadAd()
        interstitialAd.loadAd(
            interstitialAd.buildLoadAdConfig().build()
            )
    }

    override fun onDestroy() {
        // Ads are released before super.onDestroy() while the activity is still valid.
        adView.destroy()
        interstitialAd.destroy()
        super.onDestroy()
    }

    private fun initViewModel() {
        lifecycleScope.launch {
            // Collection runs from creation until destruction, so states that arrive while the
            // activity is in the background still update the views.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mapState.collect {
                    if (it == MapState.Failure) {
                        binding.loading.visibility = GONE
                        Toast.makeText(this@MainActivity,"map failed to load",Toast.LENGTH_LONG).show()
                    }
                    else if(it == MapState.Loading) {
                        binding.loading.visibility = VISIBLE
                    }
                    else if(it is MapState.Success) {
                        binding.loading.visibility = GONE
                        // Each downloaded map replaces the one in internal storage
                        saveToFile(it.data)
                        firstTime = false
                        val mapFile = File(filesDir, FILE_NAME)
                        // Reading this URL depends on allowFileAccess being enabled in
                        // initWebView.
                        binding.webview.loadUrl("file://${mapFile.absolutePath}")
                    }
                }
            }
        }
        viewModel.loadMap()
    }

    private fun initWebView() {
        binding.webview.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The refresh button is hidden during a page load and comes back in
                // onPageFinished, so a reload cannot be started mid-load.
                binding.refreshBtn.visibility = GONE
                binding.loading.visibility = VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.refreshBtn.visibility = VISIBLE
                binding.loading.visibility = GONE
            }
        }
        binding.refreshBtn.setOnClickListener {
            // On tap 1 the count is 1, so no ad is shown. On tap 2 the count is 2, and the ad is
            // shown if it is loaded and valid. If it was not ready then, a later tap can still
            // show it.
            clicksCount += 1
            // The interstitial is shown at most once, starting from the second refresh
            if(clicksCount > 1 && interstitialAd.isAdLoaded && !interstitialAd.isAdInvalidated && !isAdAlreadyShown) {
                interstitialAd.show()
                isAdAlreadyShown = true
            }
            // The map reloads on every tap, whether or not the ad was shown.
            viewModel.loadMap()
        }
    }

    fun saveToFile(mapData: InputStream) {
        // MODE_PRIVATE replaces any earlier file. use closes the output even if the write throws,
        // and readBytes holds the whole stream in memory first.
        this.openFileOutput(FILE_NAME, MODE_PRIVATE).use {
            it.write(mapData.readBytes())
        }
    }

    companion object {
        private const val FILE_NAME = "map.svg"
        private const val MAP_LINK = "map.svg"
    }
}
