/*
 * Sends phone-state broadcasts to the manifest's receivers and checks the notice PostCallNotifier
 * posts once a ringing call goes idle. A spam number gets the spam text, a broadcast without a
 * number uses the last screened one, and a reviewed number gets nothing.
 */
package dk.draritia.app.call

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import dk.draritia.app.FbLog
import dk.draritia.app.Stub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostCallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before fun stub() { Stub.port }

    // Delivers a PHONE_STATE broadcast to the receivers in the manifest
    private fun state(s: String, number: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, s)
            .apply { number?.let { putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, it) } })
        // Broadcast delivery is queued on the main looper; idling it runs the receivers before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notice(): List<String?> {
        val until = System.currentTimeMillis() + 10_000
        // The notice is posted from an IO coroutine, so this polls for up to ten seconds; single()
        // then fails if there are none or several.
        while (shadowOf(nm).allNotifications.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(20)
        val n = shadowOf(nm).allNotifications.single()
        return listOf(n.extras.getString(Notification.EXTRA_TITLE), n.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test fun ringThenIdlePostsSpamNotice() {
        state(TelephonyManager.EXTRA_STATE_IDLE)
        // An idle state with no ring before it posts nothing.
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
        state(TelephonyManager.EXTRA_STATE_RINGING, "+4570121212")
        state(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(listOf("Opkald fra +4570121212", "Nummeret er meldt som spam"), notice())
    }

    @Test fun ringWithoutNumberFallsBackToLastScreened() {
        CallStateReceiver.lastScreened = "+4520123456"
        state(TelephonyManager.EXTRA_STATE_RINGING)
        state(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(listOf("Opkald fra +4520123456", "Privat nummer"), notice())
        // A later unscreened call without the number extra gets no notice with the old number
        nm.cancelAll()
        state(TelephonyManager.EXTRA_STATE_RINGING)
        state(TelephonyManager.EXTRA_STATE_IDLE)
        // The pause gives a wrongly launched lookup time to post before the check; the test passes
        // only if the first call left no number to reuse.
        Thread.sleep(500)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }

    @Test fun reviewedNumberGetsNoNotice() {
        FbLog.markReviewed(app, "+4570121212")
        state(TelephonyManager.EXTRA_STATE_RINGING, "+4570121212")
        state(TelephonyManager.EXTRA_STATE_IDLE)
        // No wait is needed, because show checks the review log before launching its coroutine.
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }
}
