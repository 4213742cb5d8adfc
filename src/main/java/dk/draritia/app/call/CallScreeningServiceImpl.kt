/*
 * Screens incoming calls by parsing the caller's number as Danish, storing it for
 * CallStateReceiver, and looking it up over the API on an IO coroutine. When a lookup result
 * arrives, OverlayController shows it as a banner. The call is then answered with a response that
 * neither blocks nor hides it. Numbers that cannot be parsed skip both the lookup and the banner.
 */
package dk.draritia.app.call

import android.telecom.Call
import android.telecom.CallScreeningService
import dk.draritia.app.api.ApiClient
import dk.draritia.app.util.DkNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Opslag kører parallelt og fail-open: ved timeout eller fejl
 * lukkes opkaldet igennem uden banner.
 */
class CallScreeningServiceImpl : CallScreeningService() {
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onScreenCall(callDetails: Call.Details) {
        // A call without a handle is answered immediately, with no lookup.
        val e164 = callDetails.handle?.schemeSpecificPart
            ?: return allow(callDetails)
        val nat = DkNumber.parse(e164)
        if (nat == null) {
            // Clears the stored number so CallStateReceiver does not fall back to a previous
            // call's number.
            CallStateReceiver.lastScreened = null
            return allow(callDetails)  // ikke et brugbart DK-nummer: intet banner
        }
        CallStateReceiver.lastScreened = e164
        scope.launch {
            // The result is null after 4000 ms or on any exception. The lookup uses the parsed
            // form nat, while the banner shows the raw e164.
            val card = withTimeoutOrNull(4_000) { runCatching { ApiClient.api.lookup(nat) }.getOrNull() }
            val verification = callDetails.callerNumberVerificationStatus
            if (card?.spam?.level == "spam") {
                OverlayController.showIncoming(applicationContext, e164, card, verification)
                respondToCall(callDetails, CallResponse.Builder()
                    .setDisallowCall(false).setRejectCall(false)
                    .setSkipCallLog(false).setSkipNotification(false).build())
            } else {
                if (card != null) OverlayController.showIncoming(applicationContext, e164, card, verification)
                allow(callDetails)
            }
        }
    }
    /**
     * Shared response that lets the call ring normally, with a call-log entry and a notification.
     */
    fun allow(details: Call.Details) = respondToCall(details, CallResponse.Builder()
        .setDisallowCall(false).setRejectCall(false)
        .setSkipCallLog(false).setSkipNotification(false).build())
}
