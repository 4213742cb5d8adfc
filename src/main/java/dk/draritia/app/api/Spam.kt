/*
 * Spam assessment for a number: score, level, report count and verdicts.
 */
package dk.draritia.app.api

data class Spam(val score: Int, val level: String, val reports: Int,
                val verdict: String? = null, val verdict_sub: String? = null)
