/*
 * Shows a temporary text banner over other apps at the top of the screen, describing an incoming
 * caller from the lookup card. All work is posted to the main looper. The view is added as an
 * application overlay and removed eight seconds later.
 */
package dk.draritia.app.call

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import dk.draritia.app.api.NumberCard

object OverlayController {
    fun showIncoming(ctx: Context, number: String, card: NumberCard, verification: Int) {
        // Callers run on an IO coroutine, so view creation and WindowManager calls are posted to
        // the main thread.
        val main = Handler(Looper.getMainLooper())
        main.post {
            val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The first company name wins. Otherwise the operator is used, so operator X gives
            // "Ukendt · X". With neither, the text is "Ukendt nummer".
            val companyName = card.companies.firstOrNull()?.name
                ?: card.operator?.name?.let { "Ukendt · $it" } ?: "Ukendt nummer"
            // Any level other than spam or caution shows the card's type instead.
            val spamLine = when (card.spam.level) {
                "spam" -> "⚠ Spam (${card.spam.reports} rapporter)"
                "caution" -> "Forsigtig"
                else -> card.type
            }
            val view = TextView(ctx).apply {
                text = "$companyName\n$number · $spamLine"
                textSize = 16f; setPadding(40, 30, 40, 30)
                setBackgroundColor(0xEE1A2230.toInt()); setTextColor(0xFFFFFFFF.toInt())
            }
            // Not focusable, so touches and keys go to the app underneath. The overlay type needs
            // the draw-over-apps permission.
            val lp = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
            lp.gravity = Gravity.TOP
            // If adding fails, for example without overlay permission, no banner appears and the
            // later removal fails silently too.
            try { wm.addView(view, lp) } catch (e: Throwable) { }
            // Removal is timed rather than tied to call state, so the banner stays for 8 s even if
            // the call ends sooner.
            main.postDelayed({ try { wm.removeView(view) } catch (e: Throwable) {} }, 8000)
        }
    }
}
