package dk.draritia.app.call

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.telecom.CallScreeningService.CallResponse
import android.widget.TextView
import dk.draritia.app.Stub
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class CallScreeningTest {
    @Before fun stub() { Stub.port }

    // Screens a call as Android does and waits for the response; returns the banners shown
    private fun screen(number: String): List<String> {
        val service = Robolectric.setupService(CallScreeningServiceImpl::class.java)
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
        val shadow = Shadow.extract<ShadowCallScreeningService>(service)
        // The response comes from another thread, so this polls for up to ten seconds; if none
        // arrives, get() throws and the test fails.
        val until = System.currentTimeMillis() + 10_000
        while (!shadow.lastRespondToCallInput.isPresent && System.currentTimeMillis() < until) Thread.sleep(20)
        val r: CallResponse = shadow.lastRespondToCallInput.get().callResponse
        // Spam or not, the service must never block, reject or hide a call.
        assertFalse(r.disallowCall || r.rejectCall || r.skipCallLog || r.skipNotification)
        // Banners are added through the main looper, so it is run before the window views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return banners()
    }

    private fun banners() = Shadow.extract<ShadowWindowManagerImpl>(
        RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE)).views
        .map { (it as TextView).text.toString() }

    @Test fun spamNumberRingsWithBanner() {
        assertEquals(listOf("Salgslinjen ApS\n+4570121212 · ⚠ Spam (3 rapporter)"), screen("+4570121212"))
        assertEquals("+4570121212", CallStateReceiver.lastScreened)
    }

    @Test fun bannerFallbacksThenRemovedAfter8s() {
        // Fallbacks: a number with no company gives Ukendt with the operator; a number with no
        // data gives Ukendt nummer, the number as given and type unknown.
        assertEquals("Ukendt · Telia\n+4520123456 · mobile", screen("+4520123456").last())
        assertEquals("Ukendt nummer\n40404041 · unknown", screen("40404041").last())
        // Both banners still show at seven seconds and are gone at eight.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(2, banners().size)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(banners().isEmpty())
    }

    @Test fun foreignNumberAllowedWithoutBanner() {
        CallStateReceiver.lastScreened = "+4520123456"
        assertTrue(screen("+46701234567").isEmpty())
        // A foreign number clears the number kept from an earlier screening.
        assertNull(CallStateReceiver.lastScreened)
    }

    @Test fun serverDownStillAllowedWithoutBanner() {
        Stub.server.stop()
        // Restarts on the same port so later tests still reach the URL Stub set; finally does this
        // even if the assertion fails.
        try { assertTrue(screen("+4533123456").isEmpty()) } finally { Stub.server.start(Stub.port) }
    }
}
