/*
 * Walks the rows of one executed query forward only, decoding the binary batches that the client
 * hands over. The constructor takes the first batch; next pulls further batches with getNextBatch
 * until an empty one marks the results drained, and then tells the client. Each row is decoded
 * into the RowData that the metadata supplies. Value getters go through getValue, which checks
 * that the set is open, that a row is current and that the index is in range, and records wasNull.
 * Numeric getters convert through BigDecimal, date and time getters convert between dates and
 * timestamps, and label getters resolve the column with findColumn. Scrolling, updates, byte
 * streams and LOBs throw E6SQLFeatureNotSupportedException.
 */
package io.e6.jdbc.resultset;

import io.e6.converters.E6Date;
import io.e6.converters.E6TimeStamp;
import io.e6.jdbc.connection.E6IClient;
import io.e6.jdbc.exception.E6Exception;
import io.e6.jdbc.exception.E6SQLFeatureNotSupportedException;
import io.e6.schema.FieldInfo;
import io.e6.schema.RowData;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Forward-only, read-only rows of a query, read batch by batch from the client.
 * <p>
 * A batch is written with DataOutput: an int row count, then row by row, column by column, a
 * boolean "is null" and, when not null, the value by its FieldType: BOOLEAN writeBoolean, INTEGER
 * writeInt, LONG writeLong, DOUBLE writeDouble, STRING writeUTF, DATE writeLong (milliseconds since
 * epoch), DATETIME writeLong (milliseconds since epoch) then writeInt (nanos of the second, the
 * whole fraction). A batch of no rows, or of no bytes, means the results are drained.
 */
public class E6ResultSet implements ResultSet {
    private static final Logger s_logger = LoggerFactory.getLogger(E6ResultSet.class);

    /**
     * Supplies the batches after the first and is told once the rows are drained; closing this
     * result set does not touch it.
     */
    private final E6IClient m_e6Client;
    /**
     * Gives the column count, labels and field infos, and the RowData that each row is read into.
     */
    private final E6ResultSetMetaData m_metadata;
    /**
     * Reader over a copy of the current batch's bytes, positioned after the row count or after the
     * last row read; after the drain it keeps the old stream, which is no longer read.
     */
    private DataInputStream m_batch;
    /**
     * Rows of the current batch not yet read; zero makes next ask the client for another batch.
     */
    private int m_nRowsLeftInBatch;
    /**
     * Null before the first next, after the rows are drained and after close; the value getters
     * need it set.
     */
    private RowData m_currentRow;
    /**
     * Rows read so far; it keeps the last row's number after the drain, which lets isAfterLast
     * tell an emptied cursor from an empty result.
     */
    private int m_nRow = 0;
    /**
     * Set only by startBatch and never cleared; from then on next returns false without calling
     * the client.
     */
    private boolean m_bIsDrained = false;
    private boolean m_bIsClosed = false;
    /**
     * Set by getValue on every read, so wasNull reports on the last column read by any value
     * getter.
     */
    private boolean m_bWasNull = false;

    public E6ResultSet(E6IClient e6Client, E6ResultSetMetaData metadata, ByteBuffer firstBatch) throws SQLException {
        m_e6Client = e6Client;
        m_metadata = metadata;
        // The first batch arrives with the constructor, so an empty one marks the results drained
        // before next is ever called.
        startBatch(firstBatch);
    }

    /**
     * Reads the row count of a batch; an empty one marks the results drained.
     */
    private void startBatch(ByteBuffer batch) throws SQLException {
        try {
            // A null buffer, or one with nothing left, means no rows, the same as a count of zero.
            if (batch == null || !batch.hasRemaining()) {
                m_nRowsLeftInBatch = 0;
            } else {
                // Copying the remaining bytes moves the buffer's position to its end; all later
                // reads go through the DataInputStream.
                byte[] aBytes = new byte[batch.remaining()];
                batch.get(aBytes);
                m_batch = new DataInputStream(new ByteArrayInputStream(aBytes));
                // The first four bytes, read big-endian, are the row count; a batch shorter than
                // four bytes raises EOFException, which is reported as E6Exception.
                m_nRowsLeftInBatch = m_batch.readInt();
            }
        } catch (IOException e) {
            throw new E6Exception("Unable to read result batch: " + e.getMessage());
        }
        // Zero and negative counts both end the results; a batch whose count is 0 drains even if
        // more bytes follow it.
        if (m_nRowsLeftInBatch <= 0) {
            m_bIsDrained = true;
            m_e6Client.setResultsDrained(true);
        }
    }

    /**
     * Moves to the next row, asking the client for the next batch when this one is used up.
     */
    @Override
    public boolean next() throws SQLException {
        checkOpen();
        // Each startBatch either leaves rows to read or marks the results drained, so this loop
        // fetches at most one batch per call. Example: with batches of 2 rows, 1 row, then an
        // empty one, calls one and two read the first batch, call three fetches the second, and
        // call four fetches the empty batch and returns false.
        while (!m_bIsDrained && m_nRowsLeftInBatch == 0) {
            startBatch(m_e6Client.getNextBatch());
        }
        if (m_bIsDrained) {
            m_currentRow = null;
            return false;
        }
        // The row is decoded field by field in the metadata's column order, following the batch
        // layout described above; a batch that ends mid-row throws EOFException.
        RowData rowData = m_metadata.getRowDataTemplate();
        try {
            rowData.readFields(m_batch);
        } catch (IOException e) {
            // m_nRow + 1 is the 1-based number of the row that failed, because the counter moves
            // only after a full read.
            throw new E6Exception("Unable to read row " + (m_nRow + 1) + ": " + e.getMessage());
        }
        // The counters and the current row change only after a full row was read, so a failed read
        // leaves the previous row current.
        m_nRowsLeftInBatch--;
        m_currentRow = rowData;
        m_nRow++;
        return true;
    }

    private void checkOpen() throws SQLException {
        if (m_bIsClosed) {
            throw new E6Exception("The result set is closed");
        }
    }

    /**
     * The value of the 1-based column of the current row; remembers whether it was null.
     */
    private Object getValue(int columnIndex) throws SQLException {
        // The closed check comes first, so a closed set reports closed even when no row is
        // current.
        checkOpen();
        // Fails before the first next, and after next returned false or close ran.
        if (m_currentRow == null) {
            throw new E6Exception("There is no current row");
        }
        // Indexes are 1-based: with 3 columns, 1 to 3 are valid, and 0 or 4 throw.
        if (columnIndex < 1 || columnIndex > m_metadata.getColumnCount()) {
            throw new E6Exception("Invalid column index: " + columnIndex);
        }
        // RowData is 0-based, hence the shift by one.
        Object value = m_currentRow.getValue(columnIndex - 1);
        m_bWasNull = value == null;
        return value;
    }

    /**
     * Numbers convert between the numeric types; a string is read as a number; null reads as 0.
     */
    private BigDecimal getNumber(int columnIndex) throws SQLException {
        Object value = getValue(columnIndex);
        try {
            // JDBC number getters give 0 for SQL NULL; callers that must tell null apart check
            // m_bWasNull, as getBigDecimal does.
            if (value == null) {
                return BigDecimal.ZERO;
            } else if (value instanceof Boolean) {
                return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
            } else if (value instanceof Double) {
                // valueOf goes through Double.toString, so 0.1 gives exactly 0.1 rather than its
                // binary expansion. NaN and the infinities make it throw NumberFormatException,
                // which becomes the "Not a number" error.
                return BigDecimal.valueOf((Double) value);
            } else if (value instanceof Number) {
                // Integer and Long values convert exactly through longValue.
                return BigDecimal.valueOf(((Number) value).longValue());
            }
            // Any other value, such as a string, is parsed from its trimmed text: " 12.50 " gives
            // 12.50, while "abc" or a date's text throws.
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new E6Exception("Not a number in column " + columnIndex + ": " + value);
        }
    }

    @Override
    public boolean wasNull() throws SQLException {
        return m_bWasNull;
    }

    /**
     * A DATETIME column with a format pattern is formatted with it, in the column's zone offset.
     */
    @Override
    public String getString(int columnIndex) throws SQLException {
        Object value = getValue(columnIndex);
        if (value == null) {
            return null;
        }
        // getValue has already checked the index, so columnIndex - 1 is in range for the field
        // infos.
        FieldInfo fieldInfo = m_metadata.m_aFieldInfo[columnIndex - 1];
        // Only a Timestamp value whose FieldInfo has a formatter is formatted; other values,
        // including a DATETIME without a formatter, use toString.
        if (value instanceof Timestamp && fieldInfo.getDateTimeFormatter() != null) {
            return ((Timestamp) value).toInstant().atOffset(fieldInfo.getZoneOffset())
                    .format(fieldInfo.getDateTimeFormatter());
        }
        return value.toString();
    }

    @Override
    public boolean getBoolean(int columnIndex) throws SQLException {
        Object value = getValue(columnIndex);
        // A string is true only for "true" in any case; "1" or "yes" give false.
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        // A null gives false. Other values go through getNumber, so 2 or 0.5 give true and 0 gives
        // false, and a non-numeric value throws.
        return value != null && getNumber(columnIndex).signum() != 0;
    }

    @Override
    public byte getByte(int columnIndex) throws SQLException {
        // byteValue keeps the low 8 bits of the integer part: 300 gives 44, and 3.9 gives 3.
        return getNumber(columnIndex).byteValue();
    }

    @Override
    public short getShort(int columnIndex) throws SQLException {
        // shortValue drops the fraction and keeps the low 16 bits: 70000 gives 4464.
        return getNumber(columnIndex).shortValue();
    }

    @Override
    public int getInt(int columnIndex) throws SQLException {
        // intValue drops the fraction and keeps the low 32 bits: 3.9 gives 3, and 4294967297 (2^32
        // + 1) gives 1.
        return getNumber(columnIndex).intValue();
    }

    @Override
    public long getLong(int columnIndex) throws SQLException {
        return getNumber(columnIndex).longValue();
    }

    @Override
    public float getFloat(int columnIndex) throws SQLException {
        // Narrowed from the double, so values beyond float range become infinity.
        return (float) getDouble(columnIndex);
    }

    @Override
    public double getDouble(int columnIndex) throws SQLException {
        // Taken as it is, so that NaN and the infinities pass.
        Object value = getValue(columnIndex);
        // Anything that is not a Double goes through getNumber, so a null gives 0.0.
        return value instanceof Double ? (Double) value : getNumber(columnIndex).doubleValue();
    }

    @Override
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        BigDecimal value = getBigDecimal(columnIndex);
        // HALF_UP rounding: 2.345 at scale 2 gives 2.35, and 2.344 gives 2.34.
        return value == null ? null : value.setScale(scale, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        BigDecimal value = getNumber(columnIndex);
        // getNumber gives 0 for NULL, so the flag it has just set decides whether null is
        // returned.
        return m_bWasNull ? null : value;
    }

    @Override
    public byte[] getBytes(int columnIndex) throws SQLException {
        String value = getString(columnIndex);
        // The bytes follow getString, so a formatted DATETIME gives the UTF-8 of its formatted
        // text.
        return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A DATE column gives its E6Date; a DATETIME column gives the date of its instant.
     */
    @Override
    public Date getDate(int columnIndex) throws SQLException {
        Object value = getValue(columnIndex);
        // A java.sql.Date value comes back as it is, and the cast also lets a null through.
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        // A Timestamp is a java.util.Date but not a java.sql.Date, so a DATETIME value lands here
        // and its milliseconds go into a new E6Date.
        if (value instanceof java.util.Date) {
            return new E6Date(((java.util.Date) value).getTime());
        }
        // Strings and numbers are not parsed into dates.
        throw new E6Exception("Not a date in column " + columnIndex + ": " + value);
    }

    @Override
    public Time getTime(int columnIndex) throws SQLException {
        Timestamp value = getTimestamp(columnIndex);
        // The Time keeps the timestamp's full milliseconds, date part included.
        return value == null ? null : new Time(value.getTime());
    }

    /**
     * A DATETIME column gives its E6TimeStamp; a DATE column gives midnight of its day.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        Object value = getValue(columnIndex);
        // Checked before the java.util.Date case because a Timestamp is one too, and a copy
        // through getTime would lose its nanos below the millisecond.
        if (value == null || value instanceof Timestamp) {
            return (Timestamp) value;
        }
        if (value instanceof java.util.Date) {
            // A java.sql.Date keeps its milliseconds in a new E6TimeStamp.
            return new E6TimeStamp(((java.util.Date) value).getTime());
        }
        throw new E6Exception("Not a timestamp in column " + columnIndex + ": " + value);
    }

    /**
     * Byte streams are not offered; getCharacterStream gives the text instead.
     */
    @Override
    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    /**
     * This and the label getters below resolve the label with findColumn, then read by index.
     */
    @Override
    public String getString(String columnLabel) throws SQLException {
        return getString(findColumn(columnLabel));
    }

    @Override
    public boolean getBoolean(String columnLabel) throws SQLException {
        return getBoolean(findColumn(columnLabel));
    }

    @Override
    public byte getByte(String columnLabel) throws SQLException {
        return getByte(findColumn(columnLabel));
    }

    @Override
    public short getShort(String columnLabel) throws SQLException {
        return getShort(findColumn(columnLabel));
    }

    @Override
    public int getInt(String columnLabel) throws SQLException {
        return getInt(findColumn(columnLabel));
    }

    @Override
    public long getLong(String columnLabel) throws SQLException {
        return getLong(findColumn(columnLabel));
    }

    @Override
    public float getFloat(String columnLabel) throws SQLException {
        return getFloat(findColumn(columnLabel));
    }

    @Override
    public double getDouble(String columnLabel) throws SQLException {
        return getDouble(findColumn(columnLabel));
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        return getBigDecimal(findColumn(columnLabel), scale);
    }

    @Override
    public byte[] getBytes(String columnLabel) throws SQLException {
        return getBytes(findColumn(columnLabel));
    }

    @Override
    public Date getDate(String columnLabel) throws SQLException {
        return getDate(findColumn(columnLabel));
    }

    @Override
    public Time getTime(String columnLabel) throws SQLException {
        return getTime(findColumn(columnLabel));
    }

    @Override
    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        return getTimestamp(findColumn(columnLabel));
    }

    @Override
    public InputStream getAsciiStream(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public InputStream getUnicodeStream(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public InputStream getBinaryStream(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public SQLWarning getWarnings() {
        return null;
    }

    @Override
    public void clearWarnings() {
    }

    @Override
    public String getCursorName() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public ResultSetMetaData getMetaData() {
        // Works after close as well, since it does not check whether the set is open.
        return m_metadata;
    }

    /**
     * Boolean, Integer, Long, Double, String, E6Date or E6TimeStamp, by the column's FieldType.
     */
    @Override
    public Object getObject(int columnIndex) throws SQLException {
        // The decoded value without conversion; getNumber and the date getters give converted
        // forms.
        return getValue(columnIndex);
    }

    @Override
    public Object getObject(String columnLabel) throws SQLException {
        return getObject(findColumn(columnLabel));
    }

    /**
     * The 1-based index of the first column whose label matches, ignoring case.
     */
    @Override
    public int findColumn(String columnLabel) throws SQLException {
        // A linear scan on each call. With duplicate labels the lowest index wins, so "ID" and
        // "id" both resolve to the first of them. It does not check whether the set is open.
        for (int i = 1; i <= m_metadata.getColumnCount(); i++) {
            if (m_metadata.getColumnLabel(i).equalsIgnoreCase(columnLabel)) {
                return i;
            }
        }
        throw new E6Exception("No such column: " + columnLabel);
    }

    @Override
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        String value = getString(columnIndex);
        return value == null ? null : new StringReader(value);
    }

    @Override
    public Reader getCharacterStream(String columnLabel) throws SQLException {
        return getCharacterStream(findColumn(columnLabel));
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        return getBigDecimal(findColumn(columnLabel));
    }

    @Override
    public boolean isBeforeFirst() {
        // An empty result is drained by the constructor, so this is false for it from the start,
        // as JDBC asks for a result with no rows.
        return m_nRow == 0 && !m_bIsDrained;
    }

    @Override
    public boolean isAfterLast() {
        // Needs at least one row read before the drain, so a result with no rows is never after
        // last.
        return m_nRow > 0 && m_bIsDrained && m_currentRow == null;
    }

    @Override
    public boolean isFirst() {
        // True only while the first row is current; after the drain, m_currentRow is null.
        return m_nRow == 1 && m_currentRow != null;
    }

    @Override
    public boolean isLast() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void beforeFirst() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void afterLast() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean first() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean last() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public int getRow() {
        // 0 before the first row and once the cursor has passed the last one.
        return m_currentRow == null ? 0 : m_nRow;
    }

    @Override
    public boolean absolute(int row) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean relative(int rows) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean previous() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException {
        // Only forward fetching is accepted; any other direction throws.
        if (direction != FETCH_FORWARD) {
            throw new E6SQLFeatureNotSupportedException();
        }
    }

    @Override
    public int getFetchDirection() {
        return FETCH_FORWARD;
    }

    /**
     * The hint is dropped; batch sizes are whatever the client's batches hold.
     */
    @Override
    public void setFetchSize(int rows) {
    }

    @Override
    public int getFetchSize() {
        // Fixed, and linked neither to setFetchSize nor to the rows in a batch.
        return 100;
    }

    @Override
    public int getType() {
        return TYPE_FORWARD_ONLY;
    }

    @Override
    public int getConcurrency() {
        return CONCUR_READ_ONLY;
    }

    @Override
    public boolean rowUpdated() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean rowInserted() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean rowDeleted() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    /**
     * The cursor is read-only, as getConcurrency reports; this method and the update methods after
     * it throw.
     */
    @Override
    public void updateNull(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateByte(int columnIndex, byte x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateShort(int columnIndex, short x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateInt(int columnIndex, int x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateLong(int columnIndex, long x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateFloat(int columnIndex, float x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateDouble(int columnIndex, double x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateString(int columnIndex, String x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateDate(int columnIndex, Date x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateTime(int columnIndex, Time x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateObject(int columnIndex, Object x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNull(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBoolean(String columnLabel, boolean x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateByte(String columnLabel, byte x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateShort(String columnLabel, short x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateInt(String columnLabel, int x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateLong(String columnLabel, long x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateFloat(String columnLabel, float x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateDouble(String columnLabel, double x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateString(String columnLabel, String x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBytes(String columnLabel, byte[] x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateDate(String columnLabel, Date x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateTime(String columnLabel, Time x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateObject(String columnLabel, Object x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void insertRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void deleteRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void refreshRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void cancelRowUpdates() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void moveToInsertRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void moveToCurrentRow() throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Statement getStatement() {
        // No statement is held, so there is none to give back.
        return null;
    }

    @Override
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
        // The type map is ignored, and the value comes back as getObject gives it.
        return getObject(columnIndex);
    }

    @Override
    public Ref getRef(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Blob getBlob(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Clob getClob(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Array getArray(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
        // The type map is ignored here too.
        return getObject(findColumn(columnLabel));
    }

    @Override
    public Ref getRef(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Blob getBlob(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Clob getClob(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public Array getArray(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    /**
     * The calendar is not used: dates and timestamps carry their column's zone offset.
     */
    @Override
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        return getDate(columnIndex);
    }

    @Override
    public Date getDate(String columnLabel, Calendar cal) throws SQLException {
        return getDate(findColumn(columnLabel));
    }

    @Override
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        return getTime(columnIndex);
    }

    @Override
    public Time getTime(String columnLabel, Calendar cal) throws SQLException {
        return getTime(findColumn(columnLabel));
    }

    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        return getTimestamp(columnIndex);
    }

    @Override
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
        return getTimestamp(findColumn(columnLabel));
    }

    @Override
    public URL getURL(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public URL getURL(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateRef(int columnIndex, Ref x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateRef(String columnLabel, Ref x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(String columnLabel, Blob x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(int columnIndex, Clob x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(String columnLabel, Clob x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateArray(int columnIndex, Array x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateArray(String columnLabel, Array x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public RowId getRowId(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public RowId getRowId(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public int getHoldability() {
        // Closing depends only on close, not on commits, since no transaction state is kept here.
        return CLOSE_CURSORS_AT_COMMIT;
    }

    /**
     * Marks the result set closed; the client's query is cleared when its statement closes.
     */
    @Override
    public void close() {
        s_logger.debug("Closing result set after {} rows", m_nRow);
        // Sets the flag that checkOpen tests, so next and the value getters throw from now on; a
        // second call does no harm.
        m_bIsClosed = true;
        // Dropping the row makes getRow give 0 and isFirst false.
        m_currentRow = null;
    }

    @Override
    public boolean isClosed() {
        return m_bIsClosed;
    }

    @Override
    public void updateNString(int columnIndex, String nString) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNString(String columnLabel, String nString) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public NClob getNClob(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public NClob getNClob(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public String getNString(int columnIndex) throws SQLException {
        // National strings are read the same way as plain ones.
        return getString(columnIndex);
    }

    @Override
    public String getNString(String columnLabel) throws SQLException {
        return getString(findColumn(columnLabel));
    }

    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        // The same reader as getCharacterStream, built from getString.
        return getCharacterStream(columnIndex);
    }

    @Override
    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        return getCharacterStream(findColumn(columnLabel));
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    /**
     * Gives the column's value when it is of the asked type; no conversion is made.
     */
    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        Object value = getValue(columnIndex);
        // type.cast(null) returns null, so a NULL column gives null for any type asked.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // No widening happens: an INTEGER column, held as Integer, throws when asked for
        // Long.class.
        throw new E6Exception("Cannot convert column " + columnIndex + " to " + type.getName());
    }

    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        return getObject(findColumn(columnLabel), type);
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (isWrapperFor(iface)) {
            // The set itself is returned, since it is already an instance of the interface.
            return iface.cast(this);
        }
        throw new SQLException("Cannot unwrap to " + iface.getName());
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        // True for ResultSet, its super-interfaces such as AutoCloseable and Wrapper, and this
        // class itself.
        return iface.isAssignableFrom(getClass());
    }
}
