/*
 * Covers two paths in E6GrpcClient: waiting on identifyPlanner before a prepare, and choosing the
 * strategy header sent with each call. Some tests run through E6Statement against the full
 * TestServer; others start ScriptedEngine on a free port and point the test URL at it, so planner
 * answers, authentication errors and the announced strategy come from queues and flags set before
 * the client is built. The current strategy lives in the shared ClusterStrategyHolderImpl
 * singleton, which stopServers resets after each test so one test's switch does not carry into the
 * next.
 */
package io.e6.jdbc.connection;

import io.e6.TestServer;
import io.e6.cluster.ClusterStateHandler;
import io.e6.cluster.ClusterStrategyHolderImpl;
import io.e6.jdbc.exception.E6RateLimitException;
import io.e6.jdbc.grpc.AuthenticateRequest;
import io.e6.jdbc.grpc.AuthenticateResponse;
import io.e6.jdbc.grpc.ExistingQuery;
import io.e6.jdbc.grpc.IdentifyPlannerRequest;
import io.e6.jdbc.grpc.IdentifyPlannerResponse;
import io.e6.jdbc.grpc.IdentifyPlannerResponse.QueueMessage;
import io.e6.jdbc.grpc.PrepareStatementResponse;
import io.e6.jdbc.grpc.PrepareStatementV2Request;
import io.e6.jdbc.grpc.QueryEngineServiceGrpc;
import io.e6.jdbc.preparedStatement.E6Statement;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlannerAndStrategyTest {

    /**
     * A scripted query engine for the answers the stand-in never gives: identifyPlanner answers
     * from a queue, and authenticate can refuse every strategy, fail from a queue or announce a
     * strategy. It records each call's method and strategy headers.
     */
    private static class ScriptedEngine extends QueryEngineServiceGrpc.QueryEngineServiceImplBase
            implements ServerInterceptor {
        /**
         * Each identifyPlanner call takes the next answer in order, so a test queues one answer
         * per call it expects.
         */
        final Deque<QueueMessage> m_answers = new ArrayDeque<>();
        /**
         * Taken one per authenticate call; once the queue is empty, authenticate succeeds with
         * session s1.
         */
        final Deque<Status> m_authenticateErrors = new ArrayDeque<>();
        final List<IdentifyPlannerRequest> m_identifyRequests = new CopyOnWriteArrayList<>();
        final List<PrepareStatementV2Request> m_prepareRequests = new CopyOnWriteArrayList<>();
        /**
         * Each entry is the bare method name and the strategy header values as
         * TestServer.headerValues renders them, in call order; a copy-on-write list because server
         * threads append while the test thread reads.
         */
        final List<String> m_calls = new CopyOnWriteArrayList<>();
        /**
         * When set, every authenticate fails with a description carrying status 456, whatever
         * strategy header arrives.
         */
        boolean m_bRefuseEveryStrategy = false;
        /**
         * Null means authenticate returns no new strategy.
         */
        String m_sAnnouncedStrategy;

        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            // Recording happens before the call reaches the service, so refused and failed calls
            // are listed too.
            m_calls.add(call.getMethodDescriptor().getBareMethodName() + " " + TestServer.headerValues(headers, "strategy"));
            return next.startCall(call, headers);
        }

        @Override
        public void authenticate(AuthenticateRequest request, StreamObserver<AuthenticateResponse> observer) {
            if (m_bRefuseEveryStrategy) {
                observer.onError(Status.FAILED_PRECONDITION.withDescription("status: 456").asRuntimeException());
                return;
            }
            // Checked after the refuse flag, so that flag wins when both are set.
            if (!m_authenticateErrors.isEmpty()) {
                observer.onError(m_authenticateErrors.poll().asRuntimeException());
                return;
            }
            AuthenticateResponse.Builder response = AuthenticateResponse.newBuilder().setSessionId("s1");
            if (m_sAnnouncedStrategy != null) {
                response.setNewStrategy(m_sAnnouncedStrategy);
            }
            observer.onNext(response.build());
            observer.onCompleted();
        }

        @Override
        public void identifyPlanner(IdentifyPlannerRequest request, StreamObserver<IdentifyPlannerResponse> observer) {
            m_identifyRequests.add(request);
            // Every answer names existing query q1 and planner p1, which the tests then look for
            // in follow-up identify requests and in prepareStatementV2.
            observer.onNext(IdentifyPlannerResponse.newBuilder().setQueueMessage(m_answers.poll())
                    .setExistingQuery(ExistingQuery.newBuilder().setQueryId("q1")).setPlannerIp("p1").build());
            observer.onCompleted();
        }

        @Override
        public void prepareStatementV2(PrepareStatementV2Request request, StreamObserver<PrepareStatementResponse> observer) {
            m_prepareRequests.add(request);
            observer.onNext(PrepareStatementResponse.newBuilder().setQueryId("q1").setEngineIP("e1").build());
            observer.onCompleted();
        }
    }

    private final ScriptedEngine m_engine = new ScriptedEngine();
    private Server m_scripted;

    @AfterEach
    void stopServers() {
        if (m_scripted != null) {
            m_scripted.shutdownNow();
        }
        // Leaves the singleton with no strategy so the next test starts from a clean state.
        ClusterStrategyHolderImpl.getInstance().switchStrategyTo(null);
    }

    private E6GrpcClient scriptedClient() throws Exception {
        // Port 0 lets the system pick a free port; the same object is both the service and its
        // interceptor, so it sees every call.
        m_scripted = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", 0))
                .addService(ServerInterceptors.intercept(m_engine, m_engine)).build().start();
        // Keeps the test URL's database and options but swaps in the scripted port, e.g. ":50051/"
        // becomes ":<port>/", and turns identify-planner on so prepareStatement asks
        // identifyPlanner first.
        String sUrl = TestServer.url().replaceFirst(":\\d+/", ":" + m_scripted.getPort() + "/") + "&identify-planner=true";
        return new E6GrpcClient(sUrl, TestServer.properties());
    }

    /**
     * Runs a count and returns the first column of the first row; the test data holds four cities.
     */
    private static int countCities(E6Statement statement) throws SQLException {
        ResultSet resultSet = statement.executeQuery("SELECT COUNT(*) FROM CITIES");
        assertTrue(resultSet.next());
        return resultSet.getInt(1);
    }

    @Test
    void runsAQueryThroughIdentifyPlanner() throws Exception {
        // TestServer.url(server, extra) appends the option; with identify-planner on, the full
        // server must still give the normal result.
        try (E6Statement statement = new E6Statement(TestServer.url(TestServer.get(), "&identify-planner=true"),
                TestServer.properties())) {
            assertEquals(4, countCities(statement));
        }
    }

    @Test
    void waitsWhileThePlannerScalesUp() throws Exception {
        // Two scale-up waits and then a go-ahead mean three identifyPlanner calls before
        // prepareStatementV2 is sent.
        m_engine.m_answers.addAll(List.of(QueueMessage.WAITING_ON_PLANNER_SCALEUP,
                QueueMessage.WAITING_ON_PLANNER_SCALEUP, QueueMessage.GO_AHEAD));
        E6GrpcClient client = scriptedClient();
        client.authenticate();
        client.prepareStatement("SELECT 1", "c", "s");

        assertEquals(3, m_engine.m_identifyRequests.size());
        // Only the first request carries the query text; later ones refer instead to the existing
        // query q1 that the engine returned.
        assertEquals("SELECT 1", m_engine.m_identifyRequests.get(0).getFirstTimeRequestPayload().getQueryString());
        IdentifyPlannerRequest waited = m_engine.m_identifyRequests.get(2);
        assertFalse(waited.hasFirstTimeRequestPayload());
        assertEquals("q1", waited.getExistingQuery().getQueryId());
        PrepareStatementV2Request prepare = m_engine.m_prepareRequests.get(0);
        assertEquals("p1", prepare.getPlannerIp());
        // The planner address is passed on to the prepare, and the elapsed time is expected to
        // reach at least 20 ms across the two waits.
        assertTrue(prepare.getExistingQuery().getElapsedTimeMillis() >= 20);
    }

    @Test
    void endsTheWaitOnARateLimit() throws Exception {
        // A RATE_LIMIT answer ends the wait with the E6RateLimitException message, and no prepare
        // is sent.
        m_engine.m_answers.addAll(List.of(QueueMessage.WAITING_ON_PLANNER_SCALEUP, QueueMessage.RATE_LIMIT));
        E6GrpcClient client = scriptedClient();
        client.authenticate();
        SQLException limited = assertThrows(SQLException.class, () -> client.prepareStatement("SELECT 1", "c", "s"));
        assertEquals(new E6RateLimitException().getMessage(), limited.getMessage());
        assertTrue(m_engine.m_prepareRequests.isEmpty());
    }

    @Test
    void takesTheStrategyThatTheServerAnnounces() throws Exception {
        // Starting with no strategy, authenticating against the full server leaves the holder on
        // blue.
        ClusterStrategyHolderImpl.getInstance().switchStrategyTo(null);
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            assertEquals("blue", ClusterStrategyHolderImpl.getInstance().getCurrentStrategy());
            assertEquals(4, countCities(statement));
        }
    }

    @Test
    void retriesOnceWithTheOtherStrategyAfterA456() throws Exception {
        // Starting from green, the holder ends on blue and the query still succeeds.
        ClusterStrategyHolderImpl.getInstance().switchStrategyTo("green");
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            assertEquals("blue", ClusterStrategyHolderImpl.getInstance().getCurrentStrategy());
            assertEquals(4, countCities(statement));
        }
    }

    @Test
    void sendsOneStrategyHeaderTheOneTheServerAnnounced() throws Exception {
        m_engine.m_sAnnouncedStrategy = "blue";
        m_engine.m_answers.add(QueueMessage.GO_AHEAD);
        E6GrpcClient client = scriptedClient();
        client.authenticate();
        client.prepareStatement("SELECT 1", "c", "s");
        // The first authenticate goes out with no strategy (rendered as -), learns blue, and is
        // repeated with blue; each later call carries that single header.
        assertEquals(List.of("authenticate -", "authenticate blue", "identifyPlanner blue", "prepareStatementV2 blue"),
                m_engine.m_calls);
    }

    @Test
    void reportsAFailedAuthenticationAfterAnAutoResume() throws Exception {
        // The stand-in's cluster service, active, answers the resume.
        ClusterStateHandler.getInstance("localhost", TestServer.get().getPort(), false, 10_000L, 20L, 300L);
        // The first authenticate fails UNAVAILABLE and the next INTERNAL; the SQLException must
        // carry the second error's description, so the client tried again rather than reporting
        // the first failure.
        m_engine.m_authenticateErrors.addAll(List.of(Status.UNAVAILABLE, Status.INTERNAL.withDescription("no sessions")));
        E6GrpcClient client = scriptedClient();
        SQLException failure = assertThrows(SQLException.class, client::authenticate);
        assertTrue(failure.getMessage().contains("no sessions"), failure.getMessage());
    }

    @Test
    void failsWhenBothStrategiesAreRefused() throws Exception {
        m_engine.m_bRefuseEveryStrategy = true;
        ClusterStrategyHolderImpl.getInstance().switchStrategyTo("green");
        E6GrpcClient client = scriptedClient();
        // Every authenticate is refused, and the 456 text reaches the caller's SQLException.
        SQLException refused = assertThrows(SQLException.class, client::authenticate);
        assertTrue(refused.getMessage().contains("status: 456"), refused.getMessage());
        // Switched back to the strategy it started with.
        assertEquals("green", ClusterStrategyHolderImpl.getInstance().getCurrentStrategy());
    }
}
