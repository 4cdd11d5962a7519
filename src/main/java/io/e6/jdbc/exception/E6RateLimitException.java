package io.e6.jdbc.exception;

/**
 * Thrown when the planner answers RATE_LIMIT: too many queries are waiting for it.
 */
public class E6RateLimitException extends RuntimeException {
    public E6RateLimitException() {
        super("Rate limit reached: too many queries are waiting for a planner. Please try again later.");
    }
}
