/*
 * Holds one unit's p_nr and city, both optional and defaulting to null.
 */
package dk.draritia.app.api

data class FirmUnit(
    val p_nr: String? = null,
    val city: String? = null,
)
