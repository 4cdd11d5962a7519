package io.e6.jdbc.exception;

import java.sql.SQLFeatureNotSupportedException;

/**
 * Thrown by the JDBC methods that the driver does not support, such as updates.
 */
public class E6SQLFeatureNotSupportedException extends SQLFeatureNotSupportedException {
    public E6SQLFeatureNotSupportedException() {
        super("This feature is not supported");
    }
}
