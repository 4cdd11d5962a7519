package io.e6.converters;

import java.sql.Date;
import java.time.LocalDate;

public class E6Date extends java.sql.Date {

    /**
     * 86,400,000 ms per day, which still fits in an int before widening to long.
     */
    private final static long MILLIS_PER_DAY = 24 * 3600 * 1000;

    public E6Date(long date) {
            super(date);
        }

    @Override
    public String toString() {
        // The value is held as milliseconds since epoch; it is converted to days since epoch to build the date string
        // without a thread-unsafe formatter such as SimpleDateFormat.
        long epochDays = Math.floorDiv(getTime(), MILLIS_PER_DAY);
        // floorDiv keeps times before 1970 on the earlier day: -1 ms gives epoch day -1
        // (1969-12-31), not day 0.
        LocalDate localDate = LocalDate.ofEpochDay(epochDays);
        return localDate.toString();
    }
}
