package io.e6.jdbc.preparedStatement;

import io.e6.jdbc.E6QueryState;
import io.e6.jdbc.E6URI;
import io.e6.jdbc.E6UriParser;
import io.e6.jdbc.common.Utility;
import io.e6.jdbc.connection.E6GrpcClient;
import io.e6.jdbc.connection.E6IClient;
import io.e6.jdbc.exception.E6Exception;
import io.e6.jdbc.exception.E6SQLFeatureNotSupportedException;
import io.e6.jdbc.exception.E6UnsupportedOperationException;
import io.e6.jdbc.resultset.E6ResultSet;
import io.e6.jdbc.resultset.E6ResultSetMetaData;

import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Objects;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Statement tied to the catalog and schema parsed from the connection string. Each instance builds
 * and authenticates its own client. Results are read-only and forward-only, and only queries run;
 * update and batch calls throw.
 */
public class E6Statement implements java.sql.Statement {
    private static final Logger s_logger = LoggerFactory.getLogger(E6Statement.class);
    final E6IClient m_e6Client;
    final String m_sQueryCatalogName;
    final String m_sQuerySchemaName;

    private boolean m_isClosed = false;

    private boolean m_closeOnCompletion = false;

    ///< Maximum number of rows that can be returned by this statement.
    private int m_maxRows;
    ///< Maximum amount of time (in seconds) that the driver will wait for a query to succeed.
    protected int m_queryTimeout;

    E6ResultSet m_resultSet = null;
    protected boolean isExecuted = false;


    /**
     * Constructs the statement for the specified connection string and properties.
     */
    public E6Statement(String sConnectionString, Properties userProperties ) throws SQLException {
        //Parse out catalog and schema info from connection string.
        E6URI e6Uri = new E6UriParser(sConnectionString).parse();
        this.m_sQueryCatalogName = e6Uri.getCatalog();
        // Catalog and schema are both required. A connection string without either fails here with
        // NullPointerException, before any client is created.
        Objects.requireNonNull(m_sQueryCatalogName, "Catalog name should not be set to null");
        this.m_sQuerySchemaName = e6Uri.getSchema();
        Objects.requireNonNull(m_sQuerySchemaName, "Schema name should not be set to null");

        //Pull out connection timeout property (seconds) and convert it to milliseconds.
        long lConnectionTimeOutInMillis = getSeconds(userProperties, Utility.CONNECTION_TIMEOUT, 10L) * 1000;
        // connectionTimeout is in seconds and defaults to 10, giving 10000 ms. The property may be
        // a Number or its text, as Properties.setProperty stores it.
        this.m_e6Client = new E6GrpcClient(sConnectionString, userProperties, lConnectionTimeOutInMillis);
        // queryTimeout is in seconds and defaults to 300, given the same ways.
        this.m_queryTimeout = (int) getSeconds(userProperties, "queryTimeout", Utility.DEFAULT_QUERY_TIMEOUT_IN_SECONDS);

        //Authenticate the client once the statement is created.
        try {
            m_e6Client.authenticate();
        } catch (SQLException e) {
            // The caller gets no statement to close, so the client's channel is released here.
            m_e6Client.close();
            throw e;
        }
    }

    /**
     * Reads a number of seconds from the properties: a Number, or its text as
     * Properties.setProperty stores it.
     */
    private static long getSeconds(Properties userProperties, String sKey, long lDefault) {
        Object value = userProperties.getOrDefault(sKey, lDefault);
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }

    @Override
    public E6ResultSet executeQuery(String sql) throws SQLException {
        // Submit the query.
        E6ResultSet resultSet;

        try {
            // Planning phase. Any failure, checked or not, becomes a SQLException carrying only
            // the original message. The query id is recorded only after prepareStatement succeeds.
            E6QueryState.startPlanning();
            //Set query timeout
            m_e6Client.setQueryTimeOut(m_queryTimeout);
            m_e6Client.prepareStatement(sql, m_sQueryCatalogName, m_sQuerySchemaName);
            E6QueryState.planningCompleteFor(m_e6Client.getQueryId());
        } catch (Throwable t) {
            throw new SQLException(t.getMessage());
        }

        try {
            E6QueryState.startExecution();
            m_e6Client.executeStatement();

            // Set only once executeStatement has returned without throwing.
            isExecuted = true;
        } catch (Throwable t) {
            throw new SQLException(t.getMessage());
        }

        //Get result metadata and then next batch and create ResultSet
        E6ResultSetMetaData resultMetadata = (E6ResultSetMetaData) m_e6Client.getResultMetadata();
        // Only the first batch is fetched here; the result set is given the client along with it.
        ByteBuffer batch = m_e6Client.getNextBatch();

        resultSet = new E6ResultSet(m_e6Client, resultMetadata, batch);

        // Reached only when planning, execution and the first fetch all succeed.
        E6QueryState.stopExecution();

        return resultSet;
    }

    @Override
    public int executeUpdate(String sql) throws SQLException {
        s_logger.debug(sql);
        s_logger.debug("this is a DML query");
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public void close() throws SQLException {
        // Close is idempotent; a second call does not touch the client again.
        if (m_isClosed) {
            return;
        }

        m_isClosed = true;
        m_e6Client.close();
    }

    @Override
    public int getMaxFieldSize() {
        return 0;
    }

    @Override
    public void setMaxFieldSize(final int max) { Utility.printUnsupportedFeatureLog(s_logger, ""); }

    @Override
    public int getMaxRows() {
        return m_maxRows;
    }

    @Override
    public void setMaxRows(final int max) throws SQLException {
        // Zero is accepted, and by JDBC convention means no row limit. Negative values are
        // rejected with E6Exception.
        if (max < 0) {
            throw new E6Exception(String.format("Illegal maxRows value: %d", max));
        }

        m_maxRows = max;
    }

    @Override
    public void setEscapeProcessing(boolean enable) { Utility.printUnsupportedFeatureLog(s_logger, ""); }

    @Override
    public int getQueryTimeout() {
        return m_queryTimeout;
    }

    @Override
    public void setQueryTimeout(final int seconds) {
        //Set timeout on the query in the client as well
        m_e6Client.setQueryTimeOut(m_queryTimeout);
        // executeQuery also sends m_queryTimeout to the client before each prepare, so the stored
        // value governs later queries.
        this.m_queryTimeout = seconds;
        m_e6Client.setQueryTimeOut(m_queryTimeout);
    }

    /**
     * Unlike close(), this leaves m_isClosed false.
     */
    @Override
    public void cancel() throws SQLException {
        //Cancelling closes the client connection.
        m_e6Client.close();
    }

    @Override
    public java.sql.SQLWarning getWarnings() { return null; }

    @Override
    public void clearWarnings() { Utility.printUnsupportedFeatureLog(s_logger, ""); }

    @Override
    public void setCursorName(String name) {
        Utility.printUnsupportedFeatureLog(s_logger, "");
    }

    @Override
    public boolean execute(String sql) throws SQLException {
        s_logger.debug("statement: execute with sql query: {}", sql);
        m_resultSet = executeQuery(sql);
        // executeQuery either throws or returns a new object, so this returns true whenever it
        // does not throw. Only execute stores m_resultSet; calling executeQuery directly leaves
        // getResultSet unchanged.
        return m_resultSet != null;
    }

    @Override
    public ResultSet getResultSet(){
        s_logger.debug("returning result set from E6statement");
        return m_resultSet;
    }

    @Override
    public int getUpdateCount(){
        return -1;
    }

    @Override
    public boolean getMoreResults() {
        // Closes the current result set and reports that there are no more results.
        return getMoreResults(Statement.CLOSE_CURRENT_RESULT);
    }

    @Override
    public void setFetchDirection(int direction) {}

    @Override
    public int getFetchDirection() {
        return ResultSet.FETCH_FORWARD;
    }

    @Override
    public void setFetchSize(int rows) {
        // The value is checked but not kept; getFetchSize always reports 100.
        if (rows < 0) {
            throw new IllegalArgumentException("The number of rows cannot be less than 0");
        }
    }

    @Override
    public int getFetchSize(){
        return 100;
    }

    @Override
    public int getResultSetConcurrency() {
        return ResultSet.CONCUR_READ_ONLY;
    }

    @Override
    public int getResultSetType() {
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    @Override
    public void addBatch(String sql) throws SQLException {
        // TODO: support addBatch
        throw new E6UnsupportedOperationException();
    }

    @Override
    public void clearBatch() throws SQLException {
        throw new E6UnsupportedOperationException();
    }

    @Override
    public int[] executeBatch() throws SQLException {
        // TODO: support executeBatch
        throw new E6UnsupportedOperationException();
    }

    @Override
    public Connection getConnection() {return null;}

    @Override
    public boolean getMoreResults(int current) {
        try {
            // Only CLOSE_CURRENT_RESULT is handled; every other mode throws. m_resultSet still
            // references the closed set afterwards.
            if(current == Statement.CLOSE_CURRENT_RESULT){
                if (m_resultSet != null)
                    m_resultSet.close();
                return false;
            }
        }catch (Exception e){
            // This signature declares no SQLException, so close failures are rethrown unchecked.
            throw new RuntimeException(e);
        }
        // TODO: implement other type of getMoreResults
        throw new E6UnsupportedOperationException();
    }

    @Override
    public ResultSet getGeneratedKeys() {
        Utility.printUnsupportedFeatureLog(s_logger, "");
        return null;
    }

    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }
    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException {
        throw new E6SQLFeatureNotSupportedException();
    }

    @Override
    public int getResultSetHoldability() { return ResultSet.CLOSE_CURSORS_AT_COMMIT; }

    @Override
    public boolean isClosed() {
        return m_isClosed;
    }

    @Override
    public void setPoolable(boolean poolable) {
        Utility.printUnsupportedFeatureLog(s_logger, "");
    }

    @Override
    public boolean isPoolable() {
        return false;
    }

    @Override
    public void closeOnCompletion() {
        m_closeOnCompletion = true;
    }

    @Override
    public boolean isCloseOnCompletion() {
        s_logger.debug("Statement : isCloseOnCompletion()");
        return m_closeOnCompletion;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Succeeds for any class or interface this runtime class can be assigned to, including
        // E6Statement itself.
        if(iface.isAssignableFrom(getClass())) {
            return iface.cast(this);
        }
        throw new SQLException("Cannot unwrap to " + iface.getName());
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return iface.isAssignableFrom(getClass());
    }

    /**
     * Used if the statement timed out to indicate to the client that the connection has been killed.
     */
    public void setConnectionTimedOut(boolean bIsTimedOut) throws SQLException {
        // The flag is passed to the client as-is; the statement keeps no state of its own for it.
        m_e6Client.setTimedOut(bIsTimedOut);
    }
}
