package io.e6.jdbc.exception;

import java.sql.SQLException;

/**
 * An SQLException raised by the driver itself rather than by the server.
 */
public class E6Exception extends SQLException {
    public E6Exception(String sMessage) {
        super(sMessage);
    }
}
