/*
 * Operator details nested in a NumberCard; every field may be null.
 */
package dk.draritia.app.api

data class Operator(
    val name: String?,
    val cvr: String?,
    val country: String?,
)
