/*
 * Checks the text that E6Date and E6TimeStamp print.
 */
package io.e6.converters;

import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class E6DateAndTimeStampTest {

    @Test
    void datesPrintTheirUtcDayEvenBefore1970() {
        assertEquals("1970-01-02", new E6Date(86_400_000L).toString());
        // -1 ms lies in the day before the epoch, so the day rounds down, not toward zero.
        assertEquals("1969-12-31", new E6Date(-1L).toString());
    }

    @Test
    void timestampsPrintTheFullFractionOnceInTheirOffset() {
        assertEquals("2024-01-01 12:59:59.123456789",
                new E6TimeStamp(1_704_113_999_000L, 123_456_789L).toString());
        assertEquals("1970-01-01 05:30:00.0", new E6TimeStamp(0L, ZoneOffset.ofHoursMinutes(5, 30)).toString());
        // The second comes from the millis and the fraction from the nanos alone, so the half
        // second is not counted twice.
        assertEquals("1969-12-31 23:59:59.5", new E6TimeStamp(-500L, 500_000_000L).toString());
        assertEquals("1970-01-01 00:00:01.5", new E6TimeStamp(1_500L).toString());
    }
}
