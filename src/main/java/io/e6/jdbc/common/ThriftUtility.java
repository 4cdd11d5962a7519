/*
 * Calls Thrift operations and, when they fail because the connection was refused, calls them again
 * after an exponential wait. Each retry method first sleeps according to the given retry count and
 * then runs the call. A failure whose cause is ConnectException recurses with the count plus one.
 * A message saying the socket was closed by the peer becomes SQLTimeoutException, and anything
 * else is rethrown.
 */
package io.e6.jdbc.common;

import java.net.ConnectException;
import java.sql.SQLTimeoutException;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.slf4j.Logger;

public class ThriftUtility {

    private static final Logger s_logger = Utility.getLogger();
    public static int MAX_RETRY_FOR_THRIFT_APIS = 5;

    public interface ThriftCall<T> {
        T call() throws TException;
    }

    public interface ThriftCall2<T> {
        void call() throws TException;
    }
    /**
     * Callers start at 0, which does not sleep. With MAX_RETRY_FOR_THRIFT_APIS at 5, counts 1 to 5
     * wait 2, 4, 8, 16 and 32 seconds and count 6 throws RuntimeException, so a call runs at most
     * six times.
     */
    private static void exponentialBackoffWhenCallingApis(int retry) {
        try {
            if (retry > ThriftUtility.MAX_RETRY_FOR_THRIFT_APIS) {
                String errorMessage = "MAX retry limit reached when making thrift call - got multiple connection or " +
                        "socket errors";
                s_logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }
            if (retry > 0) {
                Thread.sleep((1L << retry) * 1000L); // exponential backoff when there are retries
            }

        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
    public static <T> T retry(ThriftCall<T> call, int retryCnt) throws TException, SQLTimeoutException {
        exponentialBackoffWhenCallingApis(retryCnt);
        try {
            return call.call();
        } catch (Exception e) {
            if (e.getCause() != null && e.getCause() instanceof ConnectException){
                s_logger.error("Thrift exception: " + e.getCause().getMessage() + ", retry: " + retryCnt + ", Retrying...");
                return retry(call, retryCnt + 1);
            } else if (e.getMessage() != null && e.getMessage().contains("Socket is closed by peer")) {
                throw new SQLTimeoutException("Unable to reach e6data");
            }
            throw e;
        }
    }
    public static void retry2(ThriftCall2 call, int retryCnt) throws TException, SQLTimeoutException {
        exponentialBackoffWhenCallingApis(retryCnt);
        try {
            call.call();
        } catch (TTransportException e) {
            if (e.getCause() != null && e.getCause() instanceof ConnectException){
                s_logger.error("Thrift exception: " + e.getCause().getMessage() + ", retry: " + retryCnt + ", Retrying...");
                retry2(call, retryCnt + 1);
            } else if (e.getMessage() != null && e.getMessage().contains("Socket is closed by peer")) {
                s_logger.error("Thrift exception: " + e.getMessage() + ".");
                throw new SQLTimeoutException("Unable to reach e6data");
            } else {
                throw e;
            }
        }
    }

    /**
     * Same as the retry2 above, except that the socket-closed case logs and throws the caller's
     * message, and the recursion passes that message on.
     */
    public static void retry2(ThriftCall2 call, int retryCnt, String serviceDownMessage) throws TException, SQLTimeoutException {
        exponentialBackoffWhenCallingApis(retryCnt);
        try {
            call.call();
        } catch (TTransportException e) {
            if (e.getCause() != null && e.getCause() instanceof ConnectException){
                s_logger.error("Thrift exception: " + e.getCause().getMessage() + ", retry: " + retryCnt + ", Retrying...");
                retry2(call, retryCnt + 1, serviceDownMessage);
            } else if (e.getMessage() != null && e.getMessage().contains("Socket is closed by peer")) {
                s_logger.error("Thrift exception: " + e.getMessage() + ". " + serviceDownMessage, e);
                throw new SQLTimeoutException(serviceDownMessage);
            } else {
                throw e;
            }
        }
    }
}
