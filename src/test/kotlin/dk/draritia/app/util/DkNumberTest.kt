/*
 * Pins DkNumber's rules: +45, 0045 and bare 45 prefixes, with or without spaces, reduce to the
 * eight national digits, and e164 adds +45. Foreign prefixes, a leading 1, empty text and null are
 * rejected.
 */
package dk.draritia.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class DkNumberTest {
    @Test fun normalisesDanishForms() {
        assertEquals("20123456", DkNumber.parse("+45 20 12 34 56"))
        assertEquals("20123456", DkNumber.parse("0045 20 12 34 56"))
        assertEquals("20123456", DkNumber.parse("4520123456"))
        assertEquals("+4520123456", DkNumber.e164("20 12 34 56"))
    }

    @Test fun rejectsForeignShortAndEmpty() {
        assertNull(DkNumber.parse("+46 20 12 34 56"))
        assertNull(DkNumber.parse("0046 20123456"))
        assertNull(DkNumber.parse("10123456"))
        assertNull(DkNumber.e164(""))
        assertFalse(DkNumber.isValid(null))
    }
}
