package io.e6.jdbc.exception;

/**
 * Thrown when a connection URL lacks its host, port or database, or cannot be read.
 */
public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String sMessage) {
        super(sMessage);
    }
}
