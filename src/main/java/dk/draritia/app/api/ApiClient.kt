package dk.draritia.app.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Retrofit requires the base URL to end with a slash. The system property draritia.api.url
     * points the app at another server (tests and tries: the stand-in in stubs/).
     */
    private val BASE_URL = System.getProperty("draritia.api.url") ?: "https://api.lookup.example/"
    // App-token, sendes som X-Client-Token på alle kald
    private const val CLIENT_TOKEN = "YOUR_CLIENT_TOKEN"

    private val client = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("X-Client-Token", CLIENT_TOKEN)
                .build()
            // Every request passes through here, and header replaces any X-Client-Token the call
            // set itself.
            chain.proceed(request)
        }
        .build()

    /**
     * Built on first access, so Retrofit is set up only when the API is first used.
     */
    val api: DraritiaApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DraritiaApi::class.java)
    }
}
