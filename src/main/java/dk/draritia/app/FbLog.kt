/*
 * Keeps one feedback entry per number in preferences: record saves the current day together with
 * the category and sets the reviewed flag, and today returns that category only on the same day.
 */
package dk.draritia.app

import android.content.Context
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FbLog {
    private fun day() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun record(c: Context, e164: String, cat: String) {
        c.prefs().edit {
            putString("fb_$e164", "${day()}|$cat")
            putBoolean("rev_$e164", true)
        }
    }

    // Kategori indsendt i dag for dette nummer, ellers null
    fun today(c: Context, e164: String): String? {
        val raw = c.prefs().getString("fb_$e164", null) ?: return null
        // limit 2 splits only at the first "|", so any later "|" stays inside the category.
        val p = raw.split("|", limit = 2)
        return if (p.size == 2 && p[0] == day()) p[1] else null
    }

    fun reviewed(c: Context, e164: String) = c.prefs().getBoolean("rev_$e164", false)
    fun markReviewed(c: Context, e164: String) { c.prefs().edit { putBoolean("rev_$e164", true) } }
}
