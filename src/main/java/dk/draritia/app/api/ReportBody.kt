/*
 * Body for report; device_type defaults to android, other optional fields to null.
 */
package dk.draritia.app.api

data class ReportBody(
    val e164: String,
    val category: String,
    val comment: String? = null,
    val device_type: String = "android",
    val anon_id: String? = null,
)
