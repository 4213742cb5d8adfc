/*
 * Holds a national number together with a name and a level string.
 */
package dk.draritia.app

data class Rec(val national: String, val name: String, val level: String)
