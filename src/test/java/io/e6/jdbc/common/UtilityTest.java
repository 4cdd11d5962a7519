/*
 * Checks two Utility helpers: SQL LIKE matching of text against a pattern, and recognising the 456
 * strategy error by its message.
 */
package io.e6.jdbc.common;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilityTest {

    @Test
    void likeMatchesTheWholeTextWithWildcardsIgnoringCase() {
        // % matches any run of characters, newlines included, and _ exactly one; case is ignored
        // and the whole text must match, so a leading word makes it fail.
        assertTrue(Utility.like("Sales_2024", "sales%"));
        assertTrue(Utility.like("a\nb", "a%b"));
        assertTrue(Utility.like("cat", "c_t"));
        assertFalse(Utility.like("cart", "c_t"));
        assertFalse(Utility.like("my sales", "sales%"));
        // Other characters stand for themselves, regex metacharacters too.
        assertTrue(Utility.like("v1.2", "v1._"));
        assertFalse(Utility.like("v1x2", "v1.2"));
        assertFalse(Utility.like("fx", "f(%)"));
        // Square brackets and a backslash-E pair are compared literally, while _ still matches the
        // b.
        assertTrue(Utility.like("a[b\\E", "a[_\\E"));
    }

    @Test
    void recognisesBothWordingsOfTheUnknownStrategyError() {
        // Either wording of status 456 counts; 500 does not, and an exception with no message
        // yields false rather than an error.
        assertTrue(Utility.isUnknownStrategyError(new RuntimeException("UNKNOWN: status: 456")));
        assertTrue(Utility.isUnknownStrategyError(new RuntimeException("HTTP status code 456")));
        assertFalse(Utility.isUnknownStrategyError(new RuntimeException("status: 500")));
        assertFalse(Utility.isUnknownStrategyError(new RuntimeException()));
    }
}
