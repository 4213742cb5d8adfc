/*
 * Normalises Danish phone numbers: parse keeps only digits, drops a 45 country code written as
 * +45, 0045 or ten bare digits, and accepts just eight digits starting 2 to 9; isValid and e164
 * both rely on parse.
 */
package dk.draritia.app.util

object DkNumber {
    fun parse(raw: String?): String? {
        var d = (raw ?: "").trim()
        // Checked before filtering, because the digit filter removes the plus sign.
        val plus = d.startsWith("+")
        d = buildString {
            for (c in d) if (c.isDigit()) append(c)
        }
        if (d.isEmpty()) return null
        val local: String = when {
            plus || d.startsWith("00") -> {
                if (d.startsWith("00")) d = d.substring(2)
                if (!d.startsWith("45")) return null
                d.substring(2)
            }
            // Ten digits starting with 45: country code written without + or 00
            d.length == 10 && d.startsWith("45") -> d.substring(2)
            else -> d
        }
        return if (local.length == 8 && local[0] in '2'..'9') local else null
    }

    fun isValid(raw: String?): Boolean = parse(raw) != null

    fun e164(raw: String?): String? = parse(raw)?.let { "+45$it" }
}
