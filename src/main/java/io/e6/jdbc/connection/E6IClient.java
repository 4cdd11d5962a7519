package io.e6.jdbc.connection;

import io.e6.jdbc.service.CatalogResponse;
import io.e6.jdbc.service.ParameterValue;
import io.e6.jdbc.service.TFieldInfo;
import io.e6.schema.RowData;

import java.nio.ByteBuffer;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

import org.apache.thrift.TException;

/**
 * What a statement and its result set need from a connection to the query engine: authenticate,
 * prepare, execute and fetch a query, and browse catalogs, schemas, tables and columns.
 */
public interface E6IClient {

    /**
     * Makes sure a usable channel exists, so that each call can be sent.
     */
    void reopen() throws SQLException;

    /**
     * Logs in with the user and password of the connection properties and keeps the session id.
     */
    boolean authenticate() throws SQLException;

    boolean isClosed();

    /**
     * Clears the current query on the server and shuts the channel down.
     */
    void close() throws SQLException;

    /**
     * Plans the SQL text in the given catalog and schema; the query id is kept for the calls after.
     */
    void prepareStatement(String sSqlQuery, String sCatalogName, String sSchemaName) throws SQLException;

    /**
     * Runs the prepared query without parameter values.
     */
    void executeStatement() throws SQLException;

    /**
     * Runs the prepared query with the parameter values bound by index and type.
     */
    void executeStatement(List<ParameterValue> listParamValue) throws SQLException;

    RowData getNextRow() throws SQLException;

    /**
     * Fetches the next batch of rows of the executed query; an empty batch means the rows are drained.
     */
    ByteBuffer getNextBatch() throws SQLException;

    void setCatalog(String catalog);

    String getCatalog();

    void setSchema(String schema);

    String getSchema();

    String getUserName();

    String getUrl();

    /**
     * Describes the columns of the executed query.
     */
    ResultSetMetaData getResultMetadata() throws SQLException;

    /**
     * The plan of the last query with its run-time figures.
     */
    String explainAnalyze() throws TException, SQLException;

    /**
     * The plan of the last query.
     */
    String explain() throws TException, SQLException;

    /**
     * Whether the last query's results came from the server's cache.
     */
    Boolean getIsCached() throws SQLException;

    /**
     * The tables of the catalog and schema set on this client.
     */
    List<String> getTables() throws TException, SQLException;

    List<CatalogResponse> getCatalogs() throws SQLException;

    List<TFieldInfo> getColumns(String sCatalogName, String sSchemaName, String sTableName) throws TException, SQLException;

    List<String> getSchemas(String catalog) throws SQLException;

    /**
     * Marks the connection as killed after a timeout, so that it is not reopened.
     */
    void setTimedOut(boolean bIsTimedOut);

    /**
     * Told by the result set once it has read the last batch.
     */
    void setResultsDrained(boolean bIsResultsDrained);

    /**
     * Sets the deadline, in seconds from now, for the next query.
     */
    void setQueryTimeOut(int queryTimeout);

    String getQueryId();
}
