package io.e6.converters;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

public class E6TimeStamp extends java.sql.Timestamp {

    private static final DateTimeFormatter SQL_DATE_TIME =
            new DateTimeFormatterBuilder()
                // ignore case when parsing input values
                .parseCaseInsensitive()
                // date - same as ISO_LOCAL_DATE
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                // date/time separator (eg: '2024-01-01 12:59:59.123456789')
                .appendLiteral(' ')
                // time-part - hours, minutes and seconds; the fraction, up to 9 decimal places (nanosecond resolution), follows
                .appendPattern("HH:mm:ss")
                .appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true)
                // pattern is ready
                .toFormatter();

    /**
     * Offset used only to shift the printed wall-clock time. For example, +05:30 prints epoch 0 as
     * 05:30.
     */
    private final ZoneOffset m_zoneOffset;

    /**
     * The fraction of the second in dateTime's milliseconds becomes the nanos.
     */
    public E6TimeStamp(long dateTime) {

        this(dateTime, Math.floorMod(dateTime, 1000L) * 1_000_000L, ZoneOffset.UTC);
    }

    /**
     * setNanos replaces the whole fractional second, including any milliseconds in dateTime. So
     * nanos must carry the full fraction: dateTime 1500 with nanos 0 reads back as 1000 ms.
     */
    public E6TimeStamp(long dateTime, long nanos, ZoneOffset zoneOffset) {

        // dateTime is milliseconds since epoch.
        super(dateTime);
        super.setNanos((int)nanos);
        m_zoneOffset = zoneOffset;
    }

    public E6TimeStamp(long dateTime, long nanos) {

        this(dateTime, nanos, ZoneOffset.UTC);
    }

    public E6TimeStamp(long dateTime, ZoneOffset zoneOffset) {

        this(dateTime, Math.floorMod(dateTime, 1000L) * 1_000_000L, zoneOffset);
    }


    /**
     * Whole seconds come from floorDiv and the fraction from getNanos, so times before 1970 stay
     * correct: -500 ms becomes second -1 plus 500,000,000 ns.
     */
    @Override
    public String toString() {
        // The milliseconds since epoch are converted to a local date time in the stored offset, without a
        // thread-unsafe formatter such as SimpleDateFormat. The offset itself is not printed.
        LocalDateTime localDateTime = LocalDateTime.ofEpochSecond(Math.floorDiv(getTime(), 1000), getNanos(), m_zoneOffset);
        return localDateTime.format(SQL_DATE_TIME);
    }
}
