/*
 * Pairs a text with a tone string; both are required and neither has a default.
 */
package dk.draritia.app.api

data class Label(val text: String, val tone: String)
