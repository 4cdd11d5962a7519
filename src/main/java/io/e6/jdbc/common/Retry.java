/*
 * Runs a Supplier or Runnable again after it throws, under a Strategy built with a Builder that
 * caps attempts, elapsed time or both. The static retry loop counts attempts, and after each
 * failure it builds a Context. The Strategy uses that Context to decide whether to go on, to run
 * its callback and to compute the sleep before the next call. When the Strategy stops, the last
 * exception escapes unchanged through sneakyThrow.
 */
package io.e6.jdbc.common;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A fluent interface for wrapping a method with a retry policy.
 * The imposed policy can never avoid an exception to be thrown,
 * it only makes things a bit simpler by integrating consideration
 * to number of attempts, max duration, backoff (can be non existent)
 * and a generic “onRetry” callback.
 * <p>
 * Usage:
 * <pre>
 * {@code
 * String result = policy.wrap(() -> webServiceCall()).get();
 * }
 * </pre>
 * When the policy gives up, the last exception is rethrown unchanged to the caller.
 */
public class Retry {

    /**
     * Snapshot of one failure; the start time is that of the whole loop, so getElapsedTime
     * measures from the first attempt up to the moment it is called.
     */
    public static class Context {
        private final int m_nAttempts;
        private final Instant m_startTime;
        private final Throwable m_lastException;

        public Context(int nAttempts, Instant startTime, Throwable lastException) {
            m_nAttempts = nAttempts;
            m_startTime = startTime;
            m_lastException = lastException;
        }

        public int getAttempts() {
            return m_nAttempts;
        }

        public Throwable getLastException() {
            return m_lastException;
        }

        public Duration getElapsedTime() {
            return Duration.between(m_startTime, Instant.now());
        }
    }

    public static class Strategy {
        private final Integer m_nMaxAttempts;
        private final Duration m_maxDuration;
        private final Function<Context, Duration> m_backoffFunction;
        private final Consumer<Context> m_onRetryCallback;
        private final Predicate<Throwable> m_canRetryOnException;

        private Strategy(
                Integer nMaxAttempts,
                Duration maxDuration,
                Function<Context, Duration> backoffFunction,
                Consumer<Context> onRetryCallback,
                Predicate<Throwable> canRetryOnException
        ) {
            m_nMaxAttempts = nMaxAttempts;
            m_maxDuration = maxDuration;
            // Unset options fall back to no delay, no callback and retrying on every exception, so
            // only the limits need to be given.
            m_backoffFunction = backoffFunction != null ? backoffFunction : ctx -> Duration.ZERO;
            m_onRetryCallback = onRetryCallback != null ? onRetryCallback : ctx -> {};
            m_canRetryOnException = canRetryOnException != null ? canRetryOnException : (error) -> true;
        }

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Checks the attempt cap first, then the time cap, then the exception filter. With
         * maxAttempts 3 the third failure gives attempts 3 >= 3, so the supplier runs at most
         * three times.
         */
        public boolean shouldRetry(Context context) {
            if (m_nMaxAttempts != null && context.getAttempts() >= m_nMaxAttempts) {
                return false;
            }
            if (m_maxDuration != null && context.getElapsedTime().compareTo(m_maxDuration) >= 0) {
                return false;
            }
            return m_canRetryOnException.test(context.getLastException());
        }

        public Duration getBackoffDelay(Context context) {
            return m_backoffFunction.apply(context);
        }

        public void executeOnRetry(Context context) {
            m_onRetryCallback.accept(context);
        }

        public <T> Supplier<T> wrap(Supplier<T> supplier) {

            // Nothing runs until get is called, and each get starts its own attempt count and
            // clock.
            return () -> retry(supplier, this);
        }

        public Runnable wrap(Runnable runnable) {

            return () -> retry(runnable, this);
        }

        public static class Builder {
            private Integer m_nMaxAttempts;
            private Duration m_maxDuration;
            private Function<Context, Duration> m_backoffFunction;
            private Consumer<Context> m_onRetryCallback;
            private Predicate<Throwable> m_canRetryOnException;

            public Builder() {}

            public Builder maxAttempts(int nAttempts) {
                m_nMaxAttempts = nAttempts;
                return this;
            }

            public Builder maxDuration(Duration duration) {
                m_maxDuration = duration;
                return this;
            }

            public Builder fixedBackoff(Duration delay) {
                m_backoffFunction = ctx -> delay;
                return this;
            }

            public Builder exponentialBackoff(Duration initialDelay) {
                // Doubles the delay after each failure: with 100 ms the waits after failures 1, 2
                // and 3 are 100, 200 and 400 ms.
                m_backoffFunction = ctx ->
                        initialDelay.multipliedBy((long) Math.pow(2, ctx.getAttempts() - 1));
                return this;
            }

            public Builder onRetry(Consumer<Context> callback) {
                m_onRetryCallback = callback;
                return this;
            }

            public Builder retryOnExceptionIf(Predicate<Throwable> canRetryOnException) {
                m_canRetryOnException = canRetryOnException;
                return this;
            }

            public Strategy build() {
                // With neither cap set and the default filter, shouldRetry would always return
                // true, so building fails instead.
                if (m_nMaxAttempts == null && m_maxDuration == null) {
                    throw new IllegalStateException("Either maxAttempts or maxDuration must be specified");
                }
                return new Strategy(
                        m_nMaxAttempts,
                        m_maxDuration,
                        m_backoffFunction,
                        m_onRetryCallback,
                        m_canRetryOnException
                );
            }
        }
    }

    public static <T> T retry(Supplier<T> supplier, Strategy strategy) {

        Instant startTime = Instant.now();
        int attempts = 0;

        while (true) {
            try {
                attempts++;
                return supplier.get();
            } catch (Exception e) {
                Context context = new Context(attempts, startTime, e);

                if (!strategy.shouldRetry(context)) {
                    // Throws e unchanged, even when it is a checked exception, which ends the
                    // loop.
                    sneakyThrow(e);
                }

                // The callback sees the failure before the sleep that precedes the next attempt.
                strategy.executeOnRetry(context);

                Duration backoffDelay = strategy.getBackoffDelay(context);
                if (!backoffDelay.isZero()) {
                    try {
                        // toMillis drops any part of the delay below one millisecond.
                        Thread.sleep(backoffDelay.toMillis());
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag and stops retrying, wrapping the
                        // interruption instead of the last call's exception.
                        Thread.currentThread().interrupt();
                        throw new RuntimeException("Retry interrupted", ie);
                    }
                }
            }
        }
    }

    public static void retry(Runnable runnable, Strategy strategy) {

        // Adapts the Runnable to a Supplier that returns null, so both forms share one loop.
        retry(() -> {
            runnable.run();
            return null;
        }, strategy);
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
