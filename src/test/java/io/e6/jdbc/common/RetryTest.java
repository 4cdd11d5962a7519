/*
 * Exercises Retry.Strategy, built through its builder from a bound (attempts or duration), a
 * backoff and optional hooks, and the two ways to run it: wrap(...).get() and Retry.retry(action,
 * strategy). The tests pin how many calls are made, when onRetry fires and with which attempt
 * number, that the final exception is rethrown as the same object, that an exception filter stops
 * the loop at once, and how exponential backoff grows.
 */
package io.e6.jdbc.common;

import java.sql.SQLException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RetryTest {

    @Test
    void retriesUntilSuccessCallingOnRetryBetweenAttempts() {
        AtomicInteger calls = new AtomicInteger();
        List<Integer> retried = new ArrayList<>();
        // onRetry fires between attempts, not after the last one: two failures then a success give
        // the callback attempt numbers 1 and 2, the attempt that just failed.
        Retry.Strategy strategy = Retry.Strategy.builder().maxAttempts(5).fixedBackoff(Duration.ofMillis(1))
                .onRetry(ctx -> retried.add(ctx.getAttempts())).build();
        String result = strategy.wrap(() -> {
            if (calls.incrementAndGet() < 3) {
                throw new IllegalStateException("not yet");
            }
            return "done";
        }).get();
        assertEquals("done", result);
        assertEquals(List.of(1, 2), retried);
    }

    @Test
    void givesUpAfterMaxAttemptsWithTheLastExceptionUnchanged() {
        AtomicInteger calls = new AtomicInteger();
        SQLException failure = new SQLException("down");
        Retry.Strategy strategy = Retry.Strategy.builder().maxAttempts(3).build();
        SQLException thrown = assertThrows(SQLException.class, () -> Retry.retry(() -> {
            calls.incrementAndGet();
            // sneakyThrow lets the lambda throw the checked SQLException without declaring it;
            // after the third call Retry.retry rethrows that very instance.
            Retry.sneakyThrow(failure);
        }, strategy));
        assertSame(failure, thrown);
        assertEquals(3, calls.get());
    }

    @Test
    void stopsAtOnceWhenTheExceptionIsNotRetriable() {
        AtomicInteger calls = new AtomicInteger();
        // Only IllegalStateException is retriable here, so an IllegalArgumentException ends the
        // loop after one call even though five attempts are allowed.
        Retry.Strategy strategy = Retry.Strategy.builder().maxAttempts(5)
                .retryOnExceptionIf(t -> t instanceof IllegalStateException).build();
        assertThrows(IllegalArgumentException.class, () -> Retry.retry(() -> {
            calls.incrementAndGet();
            throw new IllegalArgumentException();
        }, strategy));
        assertEquals(1, calls.get());
    }

    @Test
    void stopsWhenTheMaxDurationHasPassed() {
        AtomicInteger calls = new AtomicInteger();
        // With no attempt limit, the 50 ms bound is what stops the loop; 20 ms sleeps allow about
        // three calls, and the range 2 to 5 leaves room for timer jitter.
        Retry.Strategy strategy = Retry.Strategy.builder().maxDuration(Duration.ofMillis(50))
                .fixedBackoff(Duration.ofMillis(20)).build();
        assertThrows(IllegalStateException.class, () -> Retry.retry(() -> {
            calls.incrementAndGet();
            throw new IllegalStateException();
        }, strategy));
        assertTrue(calls.get() >= 2 && calls.get() <= 5, "calls: " + calls.get());
    }

    @Test
    void exponentialBackoffDoublesFromTheInitialDelay() {
        Retry.Strategy strategy = Retry.Strategy.builder().maxAttempts(4)
                .exponentialBackoff(Duration.ofMillis(100)).build();
        // The delay is the initial value times two to the power of attempts minus one: attempt 1
        // gives 100 ms, attempt 3 gives 100 × 2² = 400 ms.
        assertEquals(Duration.ofMillis(100), strategy.getBackoffDelay(new Retry.Context(1, null, null)));
        assertEquals(Duration.ofMillis(400), strategy.getBackoffDelay(new Retry.Context(3, null, null)));
    }

    @Test
    void aStrategyNeedsABound() {
        // A builder with neither maxAttempts nor maxDuration refuses to build, so no strategy is
        // left without a stopping point.
        assertThrows(IllegalStateException.class, () -> Retry.Strategy.builder().build());
    }
}
