/*
 * Describes a company or P-unit; isPunit is true only when kind is exactly "punit".
 */
package dk.draritia.app.api

data class Company(
    val cvr: Long, val name: String?, val status: String?,
    val city: String?, val zipcode: String?, val industry: String?,
    /** "company" = hovedenhed (CVR), "punit" = P-enhed */
    val kind: String? = "company",
) {
    val isPunit get() = kind == "punit"
}
