/*
 * Tests ClusterStateHandler against the shared server from TestServer, and in one case against a
 * server built in the test. The tests cover status, suspend and resume by user and password, a
 * connection's auto-resume of a suspended cluster, the strategy a resume settles on, refusal of a
 * wrong password, and which calls carry a resume's headers. The tests share one server and so one
 * cluster state, so each test that suspends resumes again in a finally block.
 */
package io.e6.cluster;

import io.e6.TestServer;
import io.e6.jdbc.preparedStatement.E6Statement;
import io.e6.stubs.QueryEngineStandIn;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClusterStateHandlerTest {
    private static final String USER = TestServer.USER;
    private static final String PASSWORD = TestServer.PASSWORD;

    @Test
    void suspendsAndResumesTheClusterAndAutoResumesOnConnect() throws Exception {
        QueryEngineStandIn standIn = TestServer.get();
        // ClusterStateHandler keeps the first host and port a process gives it, so every
        // getInstance call here passes the shared server's port.
        ClusterStateHandler handler = ClusterStateHandler.getInstance("localhost", standIn.getPort(), false,
                10_000L, 20L, 300L);
        try {
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));
            assertEquals("SUSPENDED", handler.suspend(USER, PASSWORD));
            assertTrue(handler.resume(USER, PASSWORD, "", null, ClusterStrategyHolderImpl.getInstance()));
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));

            handler.suspend(USER, PASSWORD);
            // With auto-resume=false in the URL, connecting to a suspended cluster fails with SQL
            // state 08000 instead of resuming it, and the cluster stays suspended.
            SQLException disabled = assertThrows(SQLException.class,
                    () -> new E6Statement(TestServer.url(standIn, "&auto-resume=false"), TestServer.properties()));
            assertEquals("08000", disabled.getSQLState());
            assertTrue(disabled.getMessage().contains("is currently disabled"), disabled.getMessage());
            assertEquals("SUSPENDED", handler.status(USER, PASSWORD));

            // The default URL leaves auto-resume on: opening the statement resumes the cluster
            // before any query, so status is already ACTIVE inside the block.
            try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
                assertEquals("ACTIVE", handler.status(USER, PASSWORD));
                // Runs against the H2 data that TestServer loads, where the test expects 4 cities.
                ResultSet resultSet = statement.executeQuery("SELECT COUNT(*) FROM CITIES");
                assertTrue(resultSet.next());
                assertEquals(4, resultSet.getInt(1));
            }
        } finally {
            // Leaves the shared cluster active for later tests, even when an assertion above
            // failed.
            handler.resume(USER, PASSWORD, "", null, ClusterStrategyHolderImpl.getInstance());
        }
    }

    @Test
    void resumesWithTheOtherStrategyAfterA456() throws Exception {
        QueryEngineStandIn standIn = TestServer.get();
        ClusterStateHandler handler = ClusterStateHandler.getInstance("localhost", standIn.getPort(), false,
                10_000L, 20L, 300L);
        ClusterStrategyHolder holder = ClusterStrategyHolderImpl.getInstance();
        try {
            handler.suspend(USER, PASSWORD);
            // A resume can name a strategy; here green is accepted and the cluster becomes active.
            assertTrue(handler.resume(USER, PASSWORD, "", "green", holder));
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));

            // A connection with the stale strategy finds the cluster suspended: it resumes and connects.
            handler.suspend(USER, PASSWORD);
            // The holder now names green, while the server was started with blue.
            holder.switchStrategyTo("green");
            try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
                // Connecting with green ends with the holder on blue, the strategy the server
                // takes.
                assertEquals("blue", holder.getCurrentStrategy());
                assertEquals("ACTIVE", handler.status(USER, PASSWORD));
                assertTrue(statement.executeQuery("SELECT 1").next());
            }
        } finally {
            // Resets the cluster with no strategy named, so later tests find it active.
            handler.resume(USER, PASSWORD, "", null, holder);
        }
    }

    @Test
    void refusesAWrongPassword() throws Exception {
        ClusterStateHandler handler = ClusterStateHandler.getInstance("localhost", TestServer.get().getPort(), false,
                10_000L, 20L, 300L);
        // Suspend reports the refusal as a gRPC status error rather than an SQLException.
        StatusRuntimeException denied = assertThrows(StatusRuntimeException.class, () -> handler.suspend(USER, "wrong"));
        assertTrue(denied.getMessage().contains("Access denied"));
        // Resume wraps the refusal in an SQLException, and assertTimeoutPreemptively fails the
        // test if resume keeps trying for more than 20 seconds instead of giving up on a refused
        // login.
        SQLException notResumed = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> assertThrows(SQLException.class,
                () -> handler.resume(USER, "wrong", "", null, ClusterStrategyHolderImpl.getInstance())));
        assertTrue(notResumed.getMessage().contains("Access denied"), notResumed.getMessage());
        // Neither refused call changed the cluster's state.
        assertEquals("ACTIVE", handler.status(USER, PASSWORD));
    }

    @Test
    void sendsTheHeadersOfAResumeWithThatResumeAlone() throws Exception {
        // An active cluster that records each call's cluster-name and strategy headers, and holds
        // the first call until a second one has come.
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch firstCame = new CountDownLatch(1);
        CountDownLatch secondCame = new CountDownLatch(1);
        ServerInterceptor recorder = new ServerInterceptor() {
            @Override
            public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
                // A call with no such header is recorded as "-" for it, so each entry reads as
                // "<cluster-name> <strategy>".
                calls.add(TestServer.headerValues(headers, "cluster-name") + " " + TestServer.headerValues(headers, "strategy"));
                // Only the first call blocks, for up to 10 seconds, so the test can make a second
                // call while resume's call is still open.
                if (calls.size() == 1) {
                    firstCame.countDown();
                    try {
                        secondCame.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Keeps the interrupt status of the server thread that runs this call.
                        Thread.currentThread().interrupt();
                    }
                } else {
                    secondCame.countDown();
                }
                // Only after recording, and after any wait, does the call go on to the service.
                return next.startCall(call, headers);
            }
        };
        // Answers "active" in lower case, while the test expects handler.status to report
        // "ACTIVE".
        ClusterServiceGrpc.ClusterServiceImplBase active = new ClusterServiceGrpc.ClusterServiceImplBase() {
            @Override
            public void status(ClusterStatusRequest request, StreamObserver<ClusterStatusResponse> observer) {
                observer.onNext(ClusterStatusResponse.newBuilder().setStatus("active").build());
                observer.onCompleted();
            }
        };
        // Port 0 lets the system pick a free port, which server.getPort() then gives.
        Server server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0))
                .addService(ServerInterceptors.intercept(active, recorder)).build().start();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // Built directly rather than by getInstance, which would keep the shared server's host
            // and port.
            ClusterStateHandler handler = new ClusterStateHandler("localhost", server.getPort(), false, 10_000L, 20L, 300L);
            // Resume runs on another thread, because its first call stays blocked in the
            // interceptor.
            Future<Boolean> resumed = executor.submit(
                    () -> handler.resume(USER, PASSWORD, "c1", "blue", ClusterStrategyHolderImpl.getInstance()));
            // Waits until resume's call has reached the server and is being held there.
            assertTrue(firstCame.await(10, TimeUnit.SECONDS));
            // This status call is the second call: it releases the held one, and it must not carry
            // the cluster-name or strategy of the resume in progress.
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));
            // The cluster was already active, so resume returns true after its single call.
            assertTrue(resumed.get(10, TimeUnit.SECONDS));
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));
            // Only resume's call carries c1 and blue; both status calls show "-" for each header.
            assertEquals(List.of("c1 blue", "- -", "- -"), calls);
        } finally {
            // Stops the resume thread if it is still waiting, and frees the server's port.
            executor.shutdownNow();
            server.shutdownNow();
        }
    }
}
