/*
 * Posts a notice after a ringing call, worded by how the lookup server rates the number. show
 * filters synchronously on the caller's thread and returns at once. The lookup and the
 * notification then run on a shared IO coroutine scope, so the notice appears some time later. A
 * failed lookup, or one slower than four seconds, ends in the unknown text.
 */
package dk.draritia.app.call

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import dk.draritia.app.FbLog
import dk.draritia.app.R
import dk.draritia.app.api.ApiClient
import dk.draritia.app.contactName
import dk.draritia.app.util.DkNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Besked efter et opkald der ringede: spam, privat eller ukendt.
 * Intet for ikke-DK-numre, kontakter og numre der allerede er vurderet.
 */
object PostCallNotifier {
    private const val CHANNEL = "post_call"
    private val scope = CoroutineScope(Dispatchers.IO)

    fun show(ctx: Context, number: String) {
        val nat = DkNumber.parse(number) ?: return
        val app = ctx.applicationContext
        // The review log is keyed by the +45 form, so the national digits get the prefix back.
        if (contactName(app, nat) != null || FbLog.reviewed(app, "+45$nat")) return
        scope.launch {
            // Fail-open as in screening: a failed lookup gives the unknown text.
            val card = withTimeoutOrNull(4_000) { runCatching { ApiClient.api.lookup(nat) }.getOrNull() }
            val text = when {
                // Spam is checked first, so a private number rated spam gets the spam text.
                card?.spam?.level == "spam" -> R.string.pc_spam
                card?.is_private == true -> R.string.pc_private
                else -> R.string.pc_unknown
            }
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(NotificationChannel(CHANNEL, app.getString(R.string.pc_channel),
                NotificationManager.IMPORTANCE_DEFAULT).apply { description = app.getString(R.string.pc_channel_desc) })
            // The national number is the notification id, e.g. 20123456, so a second call from it
            // replaces the first notice; eight digits fit an Int.
            nm.notify(nat.toInt(), Notification.Builder(app, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(app.getString(R.string.pc_title, number))
                .setContentText(app.getString(text))
                .setAutoCancel(true).build())
        }
    }
}
