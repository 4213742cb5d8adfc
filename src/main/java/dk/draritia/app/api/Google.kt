/*
 * Holds a rating summary with links and an optional list of GooglePlace entries; every field has a
 * default, so any subset can be supplied.
 */
package dk.draritia.app.api

data class Google(
    val name: String? = null,
    val rating: Double? = null,
    val reviews: Int = 0,
    val count: Int = 0,
    val address: String? = null,
    val website: String? = null,
    val maps_uri: String? = null,
    val maps_search: String? = null,
    val places: List<GooglePlace>? = null,
)
