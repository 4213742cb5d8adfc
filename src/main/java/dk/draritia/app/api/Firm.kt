/*
 * Describes a firm with optional units; unitCount gives zero when units is null.
 */
package dk.draritia.app.api

data class Firm(
    val cvr: String? = null,
    val name: String? = null,
    val city: String? = null,
    val industry: String? = null,
    val units: List<FirmUnit>? = null,
) {
    val unitCount get() = units?.size ?: 0
}
