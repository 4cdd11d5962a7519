package io.e6.jdbc.exception;

/**
 * Unchecked, so that methods whose signature declares no SQLException can throw it.
 */
public class E6UnsupportedOperationException extends UnsupportedOperationException {
    public E6UnsupportedOperationException() {
        super("This operation is not supported");
    }
}
