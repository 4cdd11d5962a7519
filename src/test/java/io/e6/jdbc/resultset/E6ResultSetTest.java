/*
 * Tests E6ResultSet with no server: a dynamic proxy implements E6IClient, handing out queued
 * batches and recording when results are drained, and batch() writes rows in the binary layout the
 * result set reads. The metadata declares id, name, born and seen columns, with seen a DATETIME at
 * offset +05:30, so its timestamps print shifted by that offset. The first batch goes to the
 * constructor and later ones come from the proxy as next() advances.
 */
package io.e6.jdbc.resultset;

import io.e6.converters.E6Date;
import io.e6.converters.E6TimeStamp;
import io.e6.jdbc.connection.E6IClient;
import io.e6.jdbc.exception.E6SQLFeatureNotSupportedException;
import io.e6.schema.FieldInfo;
import io.e6.schema.FieldType;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.sql.SQLException;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class E6ResultSetTest {

    /**
     * Batches the proxy returns after the first, in order.
     */
    private final Deque<ByteBuffer> m_batches = new ArrayDeque<>();
    /**
     * Set through setResultsDrained once the result set reaches the end.
     */
    private boolean m_bIsDrained = false;

    /** A client that hands out the queued batches, then an empty one. */
    private final E6IClient m_client = (E6IClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{E6IClient.class}, (proxy, method, args) -> {
                // An empty buffer means there are no more rows.
                if (method.getName().equals("getNextBatch")) {
                    return m_batches.isEmpty() ? ByteBuffer.allocate(0) : m_batches.poll();
                }
                if (method.getName().equals("setResultsDrained")) {
                    m_bIsDrained = (Boolean) args[0];
                }
                return null;
            });

    private static E6ResultSetMetaData metadata() {
        FieldInfo[] aFieldInfo = {new FieldInfo("id", FieldType.INTEGER), new FieldInfo("name", FieldType.STRING),
                new FieldInfo("born", FieldType.DATE), new FieldInfo("seen", FieldType.DATETIME)};
        // Only the DATETIME column gets the +05:30 offset, which shifts its printed text.
        aFieldInfo[3].setZoneOffset(ZoneOffset.ofHoursMinutes(5, 30));
        return new E6ResultSetMetaData(aFieldInfo, "cat", "sch");
    }

    /** One batch of rows {id, name or null, born millis, seen millis, seen nanos}. */
    private static ByteBuffer batch(Object[]... rows) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Row count first; each value is preceded by a boolean null flag, and a null name writes
        // no text after its flag.
        out.writeInt(rows.length);
        for (Object[] row : rows) {
            out.writeBoolean(false);
            out.writeInt((Integer) row[0]);
            out.writeBoolean(row[1] == null);
            if (row[1] != null) {
                out.writeUTF((String) row[1]);
            }
            // The date is epoch millis; the timestamp is epoch millis followed by an int of nanos.
            out.writeBoolean(false);
            out.writeLong((Long) row[2]);
            out.writeBoolean(false);
            out.writeLong((Long) row[3]);
            out.writeInt((Integer) row[4]);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    @Test
    void walksRowsOverTwoBatchesWithNullDateAndTimestamp() throws Exception {
        // Queued as the second batch: a row with a null name.
        m_batches.add(batch(new Object[]{3, null, 86_400_000L, 1_500L, 500_000_000}));
        E6ResultSet resultSet = new E6ResultSet(m_client, metadata(),
                batch(new Object[]{1, "ann", 0L, 0L, 0}, new Object[]{2, "bob", -1L, 0L, 123_456_789}));

        assertTrue(resultSet.next());
        assertEquals(1, resultSet.getInt(1));
        assertEquals("ann", resultSet.getString("NAME"));
        // Column labels match regardless of case.
        assertEquals(1L, resultSet.getLong("id"));
        // An INTEGER column also reads as long and as double.
        assertEquals(1.0, resultSet.getDouble(1));
        assertFalse(resultSet.wasNull());
        assertTrue(resultSet.next());
        // One millisecond before the epoch falls on 1969-12-31.
        assertEquals("1969-12-31", resultSet.getDate(3).toString());
        // 0 ms plus 123456789 ns at +05:30 prints 05:30:00.123456789; getString on a DATETIME
        // gives formatted text, not the raw number.
        assertEquals("1970-01-01 05:30:00.123456789", resultSet.getString(4));
        assertTrue(resultSet.next());
        assertNull(resultSet.getString(2));
        assertTrue(resultSet.wasNull());
        assertInstanceOf(E6Date.class, resultSet.getObject(3));
        E6TimeStamp seen = assertInstanceOf(E6TimeStamp.class, resultSet.getObject("seen"));
        // getTime returns the millis as written, 1500, unaffected by the column offset.
        assertEquals(1_500L, seen.getTime());
        assertEquals(3, resultSet.getRow());
        // Draining is reported only when next() meets the empty batch after the last row.
        assertFalse(m_bIsDrained);
        assertFalse(resultSet.next());
        assertTrue(m_bIsDrained);
    }

    @Test
    void formatsATimestampWithTheColumnsPattern() throws Exception {
        E6ResultSetMetaData metadata = metadata();
        // A column pattern replaces the default form: 60000 ms at +05:30 gives 01/01/1970 05:31.
        metadata.m_aFieldInfo[3].setDateTimeFormatter("dd/MM/yyyy HH:mm");
        E6ResultSet resultSet = new E6ResultSet(m_client, metadata, batch(new Object[]{1, "a", 0L, 60_000L, 0}));
        assertTrue(resultSet.next());
        assertEquals("01/01/1970 05:31", resultSet.getString(4));
    }

    @Test
    void describesAColumnWithoutAType() {
        // A column whose type is null maps to Types.NULL, the name NULL and the Object class.
        E6ResultSetMetaData metadata = new E6ResultSetMetaData(new FieldInfo[]{new FieldInfo("x", null)}, "cat", "sch");
        assertEquals(java.sql.Types.NULL, metadata.getColumnType(1));
        assertEquals("NULL", metadata.getColumnTypeName(1));
        assertEquals(Object.class.getName(), metadata.getColumnClassName(1));
    }

    @Test
    void isForwardOnlyAndReadOnly() throws Exception {
        // An empty first batch marks the results drained during construction, before any next().
        E6ResultSet resultSet = new E6ResultSet(m_client, metadata(), ByteBuffer.allocate(0));
        assertTrue(m_bIsDrained);
        assertFalse(resultSet.next());
        assertThrows(E6SQLFeatureNotSupportedException.class, resultSet::previous);
        assertThrows(E6SQLFeatureNotSupportedException.class, () -> resultSet.absolute(1));
        assertThrows(E6SQLFeatureNotSupportedException.class, () -> resultSet.updateInt(1, 2));
        // An unknown label throws SQLException.
        assertThrows(SQLException.class, () -> resultSet.findColumn("missing"));
        resultSet.close();
        assertTrue(resultSet.isClosed());
        // After close, next throws instead of returning false.
        assertThrows(SQLException.class, resultSet::next);
    }
}
