/*
 * Holds one place's name, rating, address and links; reviews defaults to zero and closed to false.
 */
package dk.draritia.app.api

data class GooglePlace(
    val name: String? = null,
    val rating: Double? = null,
    val reviews: Int = 0,
    val address: String? = null,
    val maps_uri: String? = null,
    val website: String? = null,
    val closed: Boolean = false,
)
