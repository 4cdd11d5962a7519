/*
 * Runs E6Statement end to end against TestServer: reading typed columns, describing a result,
 * password and SQL errors, query timeouts, and the JDBC methods it supports or refuses. Each test
 * opens its own statement; connecting and authenticating happen in the constructor, so bad
 * credentials fail there. After a query, E6QueryState reports the times of the current thread's
 * last query.
 */
package io.e6.jdbc.preparedStatement;

import io.e6.TestServer;
import io.e6.converters.E6Date;
import io.e6.converters.E6TimeStamp;
import io.e6.jdbc.E6QueryState;
import io.e6.jdbc.exception.E6Exception;
import io.e6.jdbc.exception.E6SQLFeatureNotSupportedException;
import io.e6.jdbc.exception.E6UnsupportedOperationException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLInvalidAuthorizationSpecException;
import java.sql.SQLTimeoutException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class E6StatementTest {

    @Test
    void runsAQueryAndReadsEveryRowAcrossBatches() throws Exception {
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            ResultSet resultSet = statement.executeQuery(
                    "SELECT ID, NAME, POPULATION, AREA, CAPITAL, FOUNDED, UPDATED FROM CITIES ORDER BY ID");
            List<String> names = new ArrayList<>();
            while (resultSet.next()) {
                names.add(resultSet.getString("NAME"));
                // Row 1 checks each type's getter; row 3 has a null UPDATED.
                if (resultSet.getInt(1) == 1) {
                    assertEquals(545000L, resultSet.getLong("POPULATION"));
                    assertEquals(100.05, resultSet.getDouble(4));
                    assertTrue(resultSet.getBoolean("CAPITAL"));
                    // getObject on a DATE column yields an E6Date whose text is yyyy-MM-dd.
                    assertEquals("1147-10-25", assertInstanceOf(E6Date.class, resultSet.getObject(6)).toString());
                    // Fractional seconds print without trailing zeros, .25 rather than .250.
                    assertEquals("2024-03-01 09:30:00.25",
                            assertInstanceOf(E6TimeStamp.class, resultSet.getTimestamp("UPDATED")).toString());
                } else if (resultSet.getInt(1) == 3) {
                    assertNull(resultSet.getTimestamp(7));
                    // wasNull reflects the last getter call, so it must come right after
                    // getTimestamp(7).
                    assertTrue(resultSet.wasNull());
                }
            }
            assertEquals(List.of("Lisbon", "Porto", "Oslo", "Bergen"), names);

            // The times of this thread's last query.
            assertTrue(E6QueryState.getTotalTime() >= E6QueryState.getExecutionTime());
            assertTrue(E6QueryState.getPlanningTime() >= 0);
        }
    }

    @Test
    void describesTheResult() throws Exception {
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            // WHERE ID = 0 returns no rows, yet execute still reports a result set, and its
            // metadata is filled in.
            assertTrue(statement.execute("SELECT ID, NAME AS CITY, FOUNDED, UPDATED FROM CITIES WHERE ID = 0"));
            ResultSet resultSet = statement.getResultSet();
            assertFalse(resultSet.next());
            ResultSetMetaData metaData = resultSet.getMetaData();
            assertEquals(4, metaData.getColumnCount());
            // The label is the alias CITY, not the column name NAME.
            assertEquals("CITY", metaData.getColumnLabel(2));
            assertEquals(Types.INTEGER, metaData.getColumnType(1));
            // DATETIME columns map to Types.TIMESTAMP and to the E6TimeStamp class.
            assertEquals(Types.TIMESTAMP, metaData.getColumnType(4));
            assertEquals("STRING", metaData.getColumnTypeName(2));
            assertEquals(String.class.getName(), metaData.getColumnClassName(2));
            assertEquals(E6TimeStamp.class.getName(), metaData.getColumnClassName(4));
            // Display sizes are 4 for the INTEGER column and 10 for the DATE, the length of
            // yyyy-MM-dd.
            assertEquals(4, metaData.getColumnDisplaySize(1));
            assertEquals(10, metaData.getColumnDisplaySize(3));
        }
    }

    @Test
    void refusesAWrongOrMissingPassword() throws Exception {
        // A wrong password throws the authorization subtype; a null password fails with a fixed
        // message of its own.
        assertThrows(SQLInvalidAuthorizationSpecException.class,
                () -> new E6Statement(TestServer.url(), TestServer.properties(TestServer.USER, "wrong")));
        SQLException missing = assertThrows(SQLException.class,
                () -> new E6Statement(TestServer.url(), TestServer.properties(TestServer.USER, null)));
        assertEquals("Please specify a valid password", missing.getMessage());
    }

    @Test
    void reportsTheServersMessageForBadSql() throws Exception {
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            SQLException failure = assertThrows(SQLException.class, () -> statement.executeQuery("SELECT * FROM NOWHERE"));
            // The server's error text, which names the missing table, is kept in the message.
            assertTrue(failure.getMessage().contains("NOWHERE"), failure.getMessage());
        }
    }

    @Test
    void cancelsAQueryPastItsTimeout() throws Exception {
        try (Connection connection = DriverManager.getConnection(TestServer.H2_URL);
             Statement h2 = connection.createStatement()) {
            // Registers SLEEP in the H2 database at TestServer.H2_URL, mapped to Thread.sleep, so
            // a query can be made to last 3000 ms.
            h2.execute("CREATE ALIAS IF NOT EXISTS SLEEP FOR 'java.lang.Thread.sleep'");
        }
        try (E6Statement statement = new E6Statement(TestServer.url(), TestServer.properties())) {
            statement.setQueryTimeout(1);
            // A query before it leaves the next one its own deadline.
            assertTrue(statement.executeQuery("SELECT 1").next());
            long start = System.currentTimeMillis();
            // The 1 s timeout must end the 3000 ms query well before it finishes, with SQLState
            // 57014.
            SQLTimeoutException timeout = assertThrows(SQLTimeoutException.class,
                    () -> statement.executeQuery("SELECT SLEEP(3000)"));
            assertEquals("57014", timeout.getSQLState());
            assertTrue(System.currentTimeMillis() - start < 2900);
        }
    }

    @Test
    void keepsItsSettingsAndRefusesWhatItDoesNotSupport() throws Exception {
        Properties properties = TestServer.properties();
        // Timeouts can come from connection properties; queryTimeout 30 is read back by
        // getQueryTimeout.
        properties.setProperty("connectionTimeout", "5");
        properties.setProperty("queryTimeout", "30");
        E6Statement statement = new E6Statement(TestServer.url(), properties);
        assertEquals(30, statement.getQueryTimeout());
        statement.setMaxRows(10);
        assertEquals(10, statement.getMaxRows());
        // A negative max-rows is refused with E6Exception, a negative fetch size with
        // IllegalArgumentException.
        assertThrows(E6Exception.class, () -> statement.setMaxRows(-1));
        assertThrows(IllegalArgumentException.class, () -> statement.setFetchSize(-1));
        // unwrap returns the statement itself for types it implements and throws for others such
        // as Connection.
        assertSame(statement, statement.unwrap(Statement.class));
        assertTrue(statement.isWrapperFor(E6Statement.class));
        assertThrows(SQLException.class, () -> statement.unwrap(Connection.class));
        // Updates and batches are refused, each with its own exception type.
        assertThrows(E6SQLFeatureNotSupportedException.class, () -> statement.executeUpdate("DELETE FROM CITIES"));
        assertThrows(E6UnsupportedOperationException.class, () -> statement.addBatch("DELETE FROM CITIES"));
        assertThrows(E6UnsupportedOperationException.class, () -> statement.getMoreResults(Statement.KEEP_CURRENT_RESULT));

        statement.execute("SELECT 1");
        // There is only one result: getMoreResults returns false and closes the current result
        // set, as JDBC specifies.
        assertFalse(statement.getMoreResults());
        assertTrue(statement.getResultSet().isClosed());
        // cancel leaves the statement open; only close closes it.
        statement.cancel();
        assertFalse(statement.isClosed());
        statement.close();
        assertTrue(statement.isClosed());
    }
}
