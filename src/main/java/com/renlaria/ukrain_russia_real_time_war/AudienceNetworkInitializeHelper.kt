/*
 * Builds the SDK's init settings with this object as their listener, so once initialization
 * finishes the SDK calls onInitialized, which only writes the result's message to the debug log
 * under the SDK's own tag.
 */
package com.renlaria.ukrain_russia_real_time_war

import android.content.Context
import android.util.Log
import com.facebook.ads.AudienceNetworkAds

/**
 * Initializes the Audience Network SDK, unless it already is, and logs how that went.
 */
object AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {

    fun initialize(context: Context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.buildInitSettings(context)
                .withInitListener(this)
                .initialize()
        }
    }

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Log.d(AudienceNetworkAds.TAG, result.message)
    }
}
