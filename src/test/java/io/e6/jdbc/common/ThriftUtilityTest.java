/*
 * Tests ThriftUtility.retry and retry2, which run a Thrift call and sort its failures: a wrapped
 * ConnectException is retried, a socket closed by the peer becomes SQLTimeoutException, other
 * errors pass through unchanged, and a count past MAX_RETRY_FOR_THRIFT_APIS fails without running
 * to a result.
 */
package io.e6.jdbc.common;

import java.net.ConnectException;
import java.sql.SQLTimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ThriftUtilityTest {

    @Test
    void retriesAConnectExceptionAfterABackoff() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The second argument is the retry count so far; starting at 0, the refused connection on
        // the first call is retried, giving two calls in all.
        String result = ThriftUtility.retry(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new TTransportException(new ConnectException("refused"));
            }
            return "ok";
        }, 0);
        assertEquals("ok", result);
        assertEquals(2, calls.get());
    }

    @Test
    void reportsAPeerClosedSocketAsATimeout() {
        assertThrows(SQLTimeoutException.class, () -> ThriftUtility.retry(() -> {
            throw new TException("Socket is closed by peer");
        }, 0));
        // The third argument of retry2 becomes the timeout's message; the same peer-closed text is
        // recognised whether it arrives as TException or TTransportException.
        SQLTimeoutException timeout = assertThrows(SQLTimeoutException.class, () -> ThriftUtility.retry2(() -> {
            throw new TTransportException("Socket is closed by peer");
        }, 0, "engine is down"));
        assertEquals("engine is down", timeout.getMessage());
    }

    @Test
    void passesOtherFailuresThroughWithoutRetrying() {
        AtomicInteger calls = new AtomicInteger();
        TTransportException failure = new TTransportException("bad frame");
        // A transport error with other text is not retried: exactly one call, and the same
        // instance is rethrown.
        assertSame(failure, assertThrows(TTransportException.class, () -> ThriftUtility.retry2(() -> {
            calls.incrementAndGet();
            throw failure;
        }, 0)));
        assertEquals(1, calls.get());
    }

    @Test
    void givesUpPastTheMaximumRetries() {
        assertThrows(RuntimeException.class,
                () -> ThriftUtility.retry(() -> "never", ThriftUtility.MAX_RETRY_FOR_THRIFT_APIS + 1));
    }
}
