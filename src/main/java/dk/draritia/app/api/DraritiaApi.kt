/*
 * Declares the Retrofit endpoints for the numbers API: one lookup returns a NumberCard, report and
 * signal post bodies, and google fetches a GoogleResult for the same number.
 */
package dk.draritia.app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DraritiaApi {
    @GET("api/v1/numbers/{e164}")
    suspend fun lookup(@Path("e164") e164: String): NumberCard

    /**
     * Returns Unit, so no response body is read, and Retrofit throws HttpException on a non-2xx
     * status.
     */
    @POST("api/v1/numbers/report")
    suspend fun report(@Body body: ReportBody)

    @POST("api/v1/numbers/signal")
    suspend fun signal(@Body body: SignalBody)

    @GET("api/v1/numbers/{e164}/google")
    suspend fun google(@Path("e164") e164: String): GoogleResult
}
