/*
 * Holds the lookup response, with property names matching the snake_case JSON keys so no renaming
 * annotations are needed.
 */
package dk.draritia.app.api

/**
 * Only e164, national, type, companies and spam are non-null and have no default; every other
 * field may be missing from the response.
 */
data class NumberCard(
    val e164: String,
    val national: String,
    val type: String,
    val operator: Operator?,
    val companies: List<Company>,
    val firms: List<Firm>? = null,
    val spam: Spam,
    val is_private: Boolean? = null,
    val saved_by: Int? = null,
    val labels: List<Label>? = null,
    val comments: List<Comment>? = null,
    val verdict: String? = null,
    val verdict_tone: String? = null,
    val verdict_key: String? = null,
    val verdict_cat: String? = null,
    val verdict_sub_key: String? = null,
    val verdict_n: Int? = null,
    val trust: Int? = null,
    val trust_label: String? = null,
    val trust_zone: String? = null,
    val placeholder: Boolean? = null,
    val placeholder_reason: String? = null,
    val google: Google? = null,
)
