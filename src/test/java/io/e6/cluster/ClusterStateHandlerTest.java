package io.e6.cluster;

import io.e6.TestServer;
import io.e6.jdbc.preparedStatement.E6Statement;
import io.e6.stubs.QueryEngineStandIn;
import io.grpc.StatusRuntimeException;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClusterStateHandlerTest {
    private static final String USER = TestServer.USER;
    private static final String PASSWORD = TestServer.PASSWORD;

    @Test
    void suspendsAndResumesTheClusterAndAutoResumesOnConnect() throws Exception {
        QueryEngineStandIn standIn = TestServer.get();
        ClusterStateHandler handler = ClusterStateHandler.getInstance("localhost", standIn.getPort(), false,
                10_000L, 20L, 300L);
        try {
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));
            assertEquals("SUSPENDED", handler.suspend(USER, PASSWORD));
            assertTrue(handler.resume(USER, PASSWORD, "", null, ClusterStrategyHolderImpl.getInstance()));
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));

            handler.suspend(USER, PASSWORD);
            SQLException disabled = assertThrows(SQLException.class,
                    () -> new E6Statement(TestServer.url(standIn, "&auto-resume=false"), TestServer.properties()));
            assertEquals("08000", disabled.getSQLState());
            assertTrue(disabled.getMessage().contains("is currently disabled"), disabled.getMessage());
            assertEquals("SUSPENDED", handler.status(USER, PASSWORD));

            try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
                assertEquals("ACTIVE", handler.status(USER, PASSWORD));
                ResultSet resultSet = statement.executeQuery("SELECT COUNT(*) FROM CITIES");
                assertTrue(resultSet.next());
                assertEquals(4, resultSet.getInt(1));
            }
        } finally {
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
            assertTrue(handler.resume(USER, PASSWORD, "", "green", holder));
            assertEquals("ACTIVE", handler.status(USER, PASSWORD));

            // A connection with the stale strategy finds the cluster suspended: it resumes and connects.
            handler.suspend(USER, PASSWORD);
            holder.switchStrategyTo("green");
            try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
                assertEquals("blue", holder.getCurrentStrategy());
                assertEquals("ACTIVE", handler.status(USER, PASSWORD));
                assertTrue(statement.executeQuery("SELECT 1").next());
            }
        } finally {
            handler.resume(USER, PASSWORD, "", null, holder);
        }
    }

    @Test
    void refusesAWrongPassword() throws Exception {
        ClusterStateHandler handler = ClusterStateHandler.getInstance("localhost", TestServer.get().getPort(), false,
                10_000L, 20L, 300L);
        StatusRuntimeException denied = assertThrows(StatusRuntimeException.class, () -> handler.suspend(USER, "wrong"));
        assertTrue(denied.getMessage().contains("Access denied"));
        assertEquals("ACTIVE", handler.status(USER, PASSWORD));
    }
}
