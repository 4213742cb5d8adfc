/*
 * Wraps an optional Google summary; when built with no argument, google is null.
 */
package dk.draritia.app.api

data class GoogleResult(
    val google: Google? = null,
)
