package com.renlaria.ukrain_russia_real_time_war

import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

class MainRepository @Inject constructor() {

    /**
     * execute() blocks the calling thread and throws IOException on network failure. An HTTP error
     * status or no body returns null.
     */
    suspend fun downloadMap() : InputStream? {
        val response = OkHttpClient.Builder()
            .build()
            .newCall(Request.Builder()
                .url(MAP_LINK)
                .build())
            .execute()
        if (!response.isSuccessful) {
            response.close()
            return null
        }
        return response.body?.byteStream()
    }

    companion object {
        private const val MAP_LINK = "https://upload.wikimedia.org/wikipedia/commons/4/4f/2022_Russian_invasion_of_Ukraine.svg"
    }

}
