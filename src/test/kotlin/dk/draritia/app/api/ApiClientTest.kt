package dk.draritia.app.api

import dk.draritia.app.Stub
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ApiClientTest {
    private val api get() = ApiClient.api

    /**
     * Reading Stub.port starts the server and sets the URL property before ApiClient.api is first
     * used.
     */
    @Before fun stub() { Stub.port }

    @Test fun reportsAndSignalsShowInNextLookup() = runBlocking {
        val fresh = api.lookup("40404040")
        assertEquals(listOf(0, "none", "unknown"), listOf(fresh.spam.reports, fresh.spam.level, fresh.type))
        // The report and the lookup use different number forms that map to the same national
        // number; one report makes caution.
        api.report(ReportBody("+4540404040", "spam", "Ringer om natten"))
        assertEquals("caution", api.lookup("+4540404040").spam.level)
        api.report(ReportBody("+4540404040", "scam"))
        api.report(ReportBody("+4540404040", "spam"))
        api.signal(SignalBody("+4540404040", "saved"))
        val card = api.lookup("40404040")
        // Three reports reach the spam level, and the one saved signal counts once in saved_by.
        assertEquals(listOf(3, "spam", 1), listOf(card.spam.reports, card.spam.level, card.saved_by))
        assertEquals("Ringer om natten", card.comments!!.first().comment)
    }

    @Test fun knownNumberGoogleAndToken() = runBlocking {
        val card = api.lookup("33123456")
        assertEquals(listOf("Bageriet på Hjørnet", "Telenor"), listOf(card.companies.single().name, card.operator?.name))
        assertEquals(1.4, api.google("+4570121212").google!!.rating)
        assertNull(api.google("33123456").google)
        // Only ApiClient's requests carry X-Client-Token
        val bare = Request.Builder().url("http://127.0.0.1:${Stub.port}/api/v1/numbers/33123456").build()
        assertEquals(401, OkHttpClient().newCall(bare).execute().code)
    }
}
