/*
 * Tests FbLog's daily feedback record in the app's preferences: a recorded value reads back today
 * and marks the number reviewed, while an entry from an earlier day reads null and stays
 * unreviewed until markReviewed.
 */
package dk.draritia.app

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FbLogTest {
    private val c: Context = RuntimeEnvironment.getApplication()

    @Test fun recordReadsTodayAndMarksReviewed() {
        FbLog.record(c, "+4520123456", "spam|sms")
        assertEquals("spam|sms", FbLog.today(c, "+4520123456"))
        assertTrue(FbLog.reviewed(c, "+4520123456"))
        assertNull(FbLog.today(c, "+4530123456"))
    }

    @Test fun earlierDayReadsNull() {
        // Seeds the stored form directly, fb_ plus the number mapped to a date and the feedback;
        // commit writes it before the reads.
        c.prefs().edit().putString("fb_+4520123456", "2000-01-01|spam").commit()
        assertNull(FbLog.today(c, "+4520123456"))
        assertFalse(FbLog.reviewed(c, "+4520123456"))
        FbLog.markReviewed(c, "+4520123456")
        assertTrue(FbLog.reviewed(c, "+4520123456"))
    }
}
