/*
 * Watches phone-state broadcasts and shows a post-call notice once a ringing call goes idle. The
 * notice uses the broadcast's number, or else the one CallScreeningServiceImpl stored.
 */
package dk.draritia.app.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

class CallStateReceiver : BroadcastReceiver() {
    companion object {
        /**
         * CallScreeningServiceImpl writes this and the idle branch clears it. It is volatile so
         * the write is visible across threads.
         */
        @Volatile var lastScreened: String? = null
        private var wasRinging = false
        private var lastNumber: String? = null
    }
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            // The number extra may be missing, in which case lastNumber stays null from the last
            // reset.
            TelephonyManager.EXTRA_STATE_RINGING -> { wasRinging = true
                intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)?.let { lastNumber = it } }
            // IDLE without a prior RINGING, such as the end of an outgoing call, shows nothing.
            TelephonyManager.EXTRA_STATE_IDLE -> if (wasRinging) {
                // brug det ringende nummer eller det senest screenede (lastScreened)
                val num = lastNumber ?: lastScreened
                if (!num.isNullOrBlank()) PostCallNotifier.show(context, num)
                // Resets so the next call starts without this call's number.
                wasRinging = false; lastNumber = null; lastScreened = null
            }
        }
    }
}
