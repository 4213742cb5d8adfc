/*
 * Carries a comment's category, text, date and source, all as strings.
 */
package dk.draritia.app.api

data class Comment(val category: String, val comment: String, val date: String, val source: String)
