/*
 * Request payload carrying an E.164 number, a signal kind and an optional anon_id.
 */
package dk.draritia.app.api

data class SignalBody(val e164: String, val kind: String, val anon_id: String? = null)
