/*
 * Implements a JDBC driver's connection client on top of a blocking gRPC stub to a query engine.
 * authenticate() opens the channel through reopen() and gets a session id. prepareStatement()
 * records a query id and an engine address, sometimes after a planner-identification loop, and
 * executeStatement(), getResultMetadata(), getNextBatch(), the explain calls and clear() send
 * those ids back. Most responses may refresh the session id or name a new routing strategy, which
 * goes into a strategy holder obtained from a getInstance() call. gRPC failures become
 * SQLExceptions, and retries re-authenticate on access-denied, unavailable or
 * auth-service-unavailable errors.
 */
package io.e6.jdbc.connection;

import io.e6.cluster.ClusterStateHandler;
import io.e6.cluster.ClusterStrategyHolder;
import io.e6.cluster.ClusterStrategyHolderImpl;
import io.e6.jdbc.E6URI;
import io.e6.jdbc.E6UriParser;
import io.e6.jdbc.common.Quoting;
import io.e6.jdbc.common.Retry;
import io.e6.jdbc.common.Utility;
import io.e6.jdbc.exception.E6RateLimitException;
import io.e6.jdbc.grpc.AuthenticateRequest;
import io.e6.jdbc.grpc.AuthenticateResponse;
import io.e6.jdbc.grpc.ClearOrCancelQueryRequest;
import io.e6.jdbc.grpc.ClearOrCancelQueryResponse;
import io.e6.jdbc.grpc.ExecuteStatementResponse;
import io.e6.jdbc.grpc.ExecuteStatementV2Request;
import io.e6.jdbc.grpc.ExistingQuery;
import io.e6.jdbc.grpc.ExplainAnalyzeRequest;
import io.e6.jdbc.grpc.ExplainAnalyzeResponse;
import io.e6.jdbc.grpc.ExplainRequest;
import io.e6.jdbc.grpc.ExplainResponse;
import io.e6.jdbc.grpc.GFieldInfo;
import io.e6.jdbc.grpc.GetCatalogesRequest;
import io.e6.jdbc.grpc.GetCatalogesResponse;
import io.e6.jdbc.grpc.GetColumnsResponse;
import io.e6.jdbc.grpc.GetColumnsV2Request;
import io.e6.jdbc.grpc.GetNextResultBatchRequest;
import io.e6.jdbc.grpc.GetNextResultBatchResponse;
import io.e6.jdbc.grpc.GetResultMetadataRequest;
import io.e6.jdbc.grpc.GetResultMetadataResponse;
import io.e6.jdbc.grpc.GetSchemaNamesResponse;
import io.e6.jdbc.grpc.GetSchemaNamesV2Request;
import io.e6.jdbc.grpc.GetTablesResponse;
import io.e6.jdbc.grpc.GetTablesV2Request;
import io.e6.jdbc.grpc.IdentifyPlannerRequest;
import io.e6.jdbc.grpc.IdentifyPlannerResponse;
import io.e6.jdbc.grpc.PrepareStatementResponse;
import io.e6.jdbc.grpc.PrepareStatementV2Request;
import io.e6.jdbc.grpc.QueryEngineServiceGrpc;
import io.e6.jdbc.resultset.E6ResultSetMetaData;
import io.e6.jdbc.service.CatalogResponse;
import io.e6.jdbc.service.ParameterValue;
import io.e6.jdbc.service.TFieldInfo;
import io.e6.schema.FieldInfo;
import io.e6.schema.FieldType;
import io.e6.schema.RowData;
import io.grpc.Deadline;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;
import io.netty.channel.ChannelOption;
import io.netty.handler.ssl.SslContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLInvalidAuthorizationSpecException;
import java.sql.SQLTimeoutException;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import javax.annotation.Nullable;
import javax.net.ssl.SSLException;

import org.apache.commons.lang3.StringUtils;
import org.apache.parquet.Strings;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one session id, one query id and one engine address at a time. A second prepare made
 * before the first query's results are read therefore makes later fetches target the second query.
 */
public class E6GrpcClient implements E6IClient {

    /**
     * Matched as a substring of a status exception's message by isAuthServiceUnavailable. It is
     * also reused as the tail of the SQLException text built in
     * checkAndThrowAuthServiceUnavailable.
     */
    public static final String AUTH_SERVICE_IS_UNAVAILABLE_MESSAGE = "Auth service is unavailable";
    private static final String ACCESS_DENIED_MESSAGE = "Access denied";
    public static final String HEADER_KEY_STRATEGY = "strategy";
    private static final String HEADER_KEY_PLANNER_IP = "plannerIp";
    public static final String HEADER_KEY_CLUSTER_UUID = "cluster-name";
    /**
     * Passed as maxAttempts to the access-denied or server-unavailable retry strategy, which
     * re-authenticates between attempts.
     */
    static final int MAX_LIMIT_FOR_REAUTH = 5;
    /**
     * Caps the total time of the auth-service-unavailable retry strategy. With its fixed 200 ms
     * pause, that leaves room for roughly a hundred pauses, less the time the calls themselves
     * take.
     */
    private static final long TOTAL_RETRY_TIMEOUT_MS = 20000; // 20 seconds
    private static final long BASE_DELAY_MS = 500;  // 500 ms
    /**
     * Standard SQLSTATE values: 08000 is the connection-exception class and 57014 means the query
     * was cancelled. 08000 goes on unavailable-cluster and auth-service errors, 57014 on deadline
     * timeouts.
     */
    private static final String CONNECTION_EXCEPTION_SQL_STATE = "08000";
    private static final String QUERY_CANCELLED_SQL_STATE = "57014";
    private static final String CLUSTER_RESUMING_ERROR_MESSAGE = "The cluster %s is resuming. Please try again.";
    /**
     * Formatted with the cluster name and a suffix that is either empty or " Auto resuming
     * failed.", so the sentence reads correctly either way.
     */
    private static final String CLUSTER_UNAVAILABLE_ERROR_MESSAGE = "The cluster %s is currently disabled.%s Please enable the cluster via the Acme UI before attempting to query it.";
    private final static Logger s_logger = LoggerFactory.getLogger(E6GrpcClient.class);
    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, applied to the channel; the stub built in reopen()
     * sets its own limit of 1 GB.
     */
    private static final int s_maxInBoundSize = 300 * 1024 * 1024; // 300 MB
    /**
     * 80 * 1024 = 81,920 bytes, the largest header or trailer block the channel accepts from the
     * server.
     */
    private static final int s_maxHeaderSize = 80 * 1024; // 80 KB
    private final int m_nPort;
    private final String m_sHost;
    private final Properties m_props;
    private final String m_sConnectionString;
    /**
     * Read from the URI; when true, sendPrepareStatement first runs the identifyPlanner polling
     * loop.
     */
    private final boolean m_shouldIdentifyPlanner;
    /**
     * An AtomicBoolean, so a value set by setTimedOut on one thread is seen by calls on another.
     * Once it is true, reopen() fails with SQLTimeoutException, and so does every call that goes
     * through reopen().
     */
    private final AtomicBoolean m_bIsTimedOut = new AtomicBoolean(false);
    private final Quoting m_quoting;
    private final String m_clusterUUID;
    private final boolean m_ssl;
    private final boolean m_autoResume;
    private final long m_nConnectionTimeOutInMillis;
    private final long m_idleTimeout;
    private final long m_keepAlive;
    /**
     * The instance returned by ClusterStrategyHolderImpl.getInstance(). Strategy switches made
     * here go into it, while this client's own header value lives in m_currentStrategy.
     */
    private final ClusterStrategyHolder strategyHolder = ClusterStrategyHolderImpl.getInstance();
    /**
     * Starts as the holder's strategy and is sent as the "strategy" header; authenticate() may
     * change it after an unknown-strategy error or when the server names another one.
     */
    private String m_currentStrategy;
    private boolean m_bIsClosedExternally = false;
    private String m_sCatalogName;
    private String m_sSchemaName;
    /**
     * Set by authenticate; later it is replaced only by non-empty session ids from responses,
     * through getIfPresent.
     */
    private String m_sSessionId;
    private String m_sQueryId;
    /**
     * Holds the planner address after identifyPlanner and the engine address after prepare. It is
     * sent in request bodies and, after the next reopen(), as the plannerIp header.
     */
    private String m_sNodeId;
    /**
     * Created lazily by reopen() and rebuilt there whenever it is missing, shut down or
     * terminated; closeChannel() only shuts it down.
     */
    private ManagedChannel m_managedChannel;
    private QueryEngineServiceGrpc.QueryEngineServiceBlockingStub m_client;
    /**
     * The channel's stub without headers; m_client is this stub with the current headers attached.
     */
    private QueryEngineServiceGrpc.QueryEngineServiceBlockingStub m_clientWithoutHeaders;
    /**
     * Null until setQueryTimeOut is called. It is an absolute point in time, so every call that
     * uses it shares one countdown that began in setQueryTimeOut.
     */
    private Deadline m_deadline;
    /**
     * The default comes from the URI; the impersonation property in m_props, when present, takes
     * precedence during authenticate().
     */
    private String m_impersonatingUser = "";
    /**
     * Set to false after the first batch fetch, so later fetches of that query skip the deadline;
     * each execute sets it again.
     */
    private boolean m_bIsFirstTime = true;


    public E6GrpcClient(String sConnectionString, Properties props) {
        // Delegates with the driver's default connection timeout from Utility.
        this(sConnectionString, props, Utility.DEFAULT_CONNECTION_TIMEOUT_IN_MILLIS);
    }

    public E6GrpcClient(String sConnectionString, Properties props, long lConnectionTimeOutMillis) {
        s_logger.debug("Initializing GrpcClient");
        long startTime = System.currentTimeMillis();

        m_sConnectionString = sConnectionString;
        // Only parses the URI; no channel is built until reopen(), so connection problems surface
        // on the first call rather than here.
        E6URI e6Uri = new E6UriParser(sConnectionString).parse();
        m_sHost = e6Uri.getHost();
        m_nPort = e6Uri.getPort();
        m_clusterUUID = e6Uri.getClusterUUID();

        this.m_currentStrategy = strategyHolder.getCurrentStrategy();
        m_impersonatingUser = e6Uri.getCurrentUserForImpersonation();
        m_ssl = e6Uri.isSecureChannel();
        m_autoResume = e6Uri.shouldAutoResume();
        m_shouldIdentifyPlanner = e6Uri.shouldIdentifyPlanner();
        // Sent by enum name with every prepare request.
        m_quoting = e6Uri.getQuoting();
        m_props = props;
        m_nConnectionTimeOutInMillis = lConnectionTimeOutMillis;
        // In seconds, passed to the channel builder as the idle timeout. It defaults to 300 when
        // absent, and a non-numeric value makes Long.parseLong throw NumberFormatException from
        // this constructor.
        this.m_idleTimeout = props.containsKey(Utility.IDLE_TIMEOUT) ?
                Long.parseLong(props.getProperty(Utility.IDLE_TIMEOUT)) :
                300L;
        // Seconds between keepalive pings; defaults to 20 when absent.
        this.m_keepAlive = props.containsKey(Utility.KEEP_ALIVE) ?
                Long.parseLong(props.getProperty(Utility.KEEP_ALIVE)) :
                20L;

        s_logger.info("Took {}ms for GrpcClient initialization", System.currentTimeMillis() - startTime);
    }

    /**
     * True only for a gRPC StatusRuntimeException whose message contains "Access denied"; any
     * other exception type with that text does not count.
     */
    private static boolean isAccessDenied(Throwable t) {
        return t instanceof StatusRuntimeException
                && t.getMessage().contains(ACCESS_DENIED_MESSAGE);
    }

    private static boolean isAuthServiceUnavailable(Throwable t) {
        return t instanceof StatusRuntimeException
                && t.getMessage().contains(AUTH_SERVICE_IS_UNAVAILABLE_MESSAGE);
    }

    /**
     * The SQLSTATE comes from the status trailers when present; otherwise it is null.
     */
    private static SQLException createSqlException(Throwable t) {
        return new SQLException(t.getMessage(), getSqlState(t));
    }

    /**
     * Reads the ASCII trailer "sqlState" that the server may attach to a failed call. A missing
     * trailer block, a missing key or a non-gRPC exception all give null.
     */
    private static String getSqlState(final Throwable t) {
        if (t instanceof StatusRuntimeException) {
            StatusRuntimeException exception = (StatusRuntimeException) t;
            Metadata trailers = exception.getTrailers();
            Metadata.Key<String> sqlStateKey = Metadata.Key.of("sqlState", Metadata.ASCII_STRING_MARSHALLER);
            if (trailers != null && trailers.containsKey(sqlStateKey)) {
                return trailers.get(sqlStateKey);
            }
        }
        return null;
    }

    /**
     * Keeps the old session id when a response carries none. ("", "s1") gives "s1", null also
     * counts as empty, and ("s2", "s1") gives "s2".
     */
    private static String getIfPresent(String refreshedSessionId, String oldSessionId) {
        return StringUtils.isEmpty(refreshedSessionId) ? oldSessionId : refreshedSessionId;
    }

    public boolean isAlive() {
        return true;
    }

    /**
     * Both branches set the same limits and timers and differ only in TLS. Keepalive pings
     * continue without active calls, and a ping left unanswered for 10 seconds marks the
     * connection dead, so even an idle channel is checked every m_keepAlive seconds.
     */
    ManagedChannel getConnectionChannel() throws SSLException {
        if (m_ssl) {
            // A client TLS context with gRPC's default settings, built anew each time a channel is
            // created.
            SslContext sslContext = GrpcSslContexts.forClient().build();
            return NettyChannelBuilder.forAddress(m_sHost, m_nPort)
                    .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) m_nConnectionTimeOutInMillis)
                    .sslContext(sslContext)
                    .idleTimeout(m_idleTimeout, TimeUnit.SECONDS)
                    .keepAliveTime(m_keepAlive, TimeUnit.SECONDS)
                    .keepAliveTimeout(10, TimeUnit.SECONDS)
                    .keepAliveWithoutCalls(true)
                    .maxInboundMessageSize(s_maxInBoundSize)
                    .maxInboundMetadataSize(s_maxHeaderSize)
                    .build();
        } else {
            return
                    NettyChannelBuilder.
                            forAddress(m_sHost, m_nPort, InsecureChannelCredentials.create())
                            .withOption(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) m_nConnectionTimeOutInMillis)
                            .idleTimeout(m_idleTimeout, TimeUnit.SECONDS)
                            .keepAliveTime(m_keepAlive, TimeUnit.SECONDS)
                            .keepAliveTimeout(10, TimeUnit.SECONDS)
                            .keepAliveWithoutCalls(true)
                            .maxInboundMessageSize(s_maxInBoundSize)
                            .maxInboundMetadataSize(s_maxHeaderSize)
                            .build();
        }
    }

    @Override
    public void reopen() throws SQLException {
        // Checked before anything else, so once the client is timed out no channel is rebuilt and
        // the caller gets SQLTimeoutException.
        if (m_bIsTimedOut.get()) {
            throw new SQLTimeoutException("Connection timed out");
        }

        // A new channel is built only when none is usable. Building it does not connect by itself,
        // because gRPC channels connect on first use.
        if (m_managedChannel == null || m_managedChannel.isShutdown() || m_managedChannel.isTerminated()) {
            try {
                long start = System.nanoTime();
                m_managedChannel = getConnectionChannel();
                // 1024^3 = 1,073,741,824 bytes, the message limit set on the stub, separate from
                // the 300 MB limit set on the channel in getConnectionChannel.
                int one_GB = 1024 * 1024 * 1024;
                m_clientWithoutHeaders = QueryEngineServiceGrpc.newBlockingStub(m_managedChannel)
                        .withMaxInboundMessageSize(one_GB);
                // Must follow stub creation, because addHeadersToClient builds m_client from
                // m_clientWithoutHeaders.
                addHeadersToClient();
                long durationInMs = (System.nanoTime() - start) / 1000000;
                s_logger.info("Creating connection channel - took {} ms", durationInMs);
            } catch (Exception e) {
                // SSL setup failures and other errors here become SQLExceptions; a non-gRPC
                // exception carries a null SQLSTATE.
                throw createSqlException(e);
            }
        } else {
            // With a live channel only the headers are rebuilt. This is how a changed planner
            // address or strategy reaches the next call.
            addHeadersToClient();
        }
    }

    @Override
    public boolean authenticate() throws SQLException {

        long startTime = System.currentTimeMillis();
        s_logger.debug("Starting to authenticate");

        // Called first so m_client exists before the request is sent, and before the catch block
        // below, which logs it.
        reopen();

        String sUserName = null;
        String sPassword = null;
        String sCurrentUserForImpersonation = "";
        boolean autoResume = false;

        try {
            sUserName = m_props.getProperty(Utility.INFO_USER);
            sPassword = m_props.getProperty(Utility.INFO_PASSWORD);
            sCurrentUserForImpersonation = m_props.getProperty(Utility.INFO_CURRENT_USER_FOR_IMPERSONATION, m_impersonatingUser);

            // A missing user or password throws NullPointerException here. The catch below turns
            // it into a SQLException with this text and no SQLSTATE, since it is not a gRPC error.
            Objects.requireNonNull(sUserName, "Please specify a valid user name");
            Objects.requireNonNull(sPassword, "Please specify a valid password");
            if (!Strings.isNullOrEmpty(sCurrentUserForImpersonation)) {
                // When the impersonated name equals the login name, the impersonation is dropped
                // and an empty name is sent; the print that follows then shows an empty name.
                if (sCurrentUserForImpersonation.equals(sUserName)) {
                    String format = String.format("Impersonating username: %s and Logged In Username: %s are same. Not passing on impersonation details.", sCurrentUserForImpersonation, sUserName);
                    s_logger.debug(format);
                    System.out.println(format);
                    sCurrentUserForImpersonation = "";
                }
                s_logger.debug("Impersonating username:  " + sCurrentUserForImpersonation);
                System.out.println("Impersonating username: " + sCurrentUserForImpersonation);
            }

            // The AUTO_RESUME property, when set, overrides the URI's auto-resume flag; any text
            // other than a case-insensitive "true" reads as false.
            autoResume = Boolean.parseBoolean(m_props.getProperty(Utility.AUTO_RESUME, String.valueOf(m_autoResume)));

            // The private overload sends the request, stores the session id and returns the
            // strategy the server names, or null.
            String strategyFromResponse = authenticate(sPassword, sUserName, sCurrentUserForImpersonation);

            // A strategy returned by the server differs from the one this client started with. The
            // holder and this client's header are switched and authentication repeats once; the
            // strategy returned by that second call is not acted on.
            if (strategyFromResponse != null && !strategyFromResponse.equals(m_currentStrategy)) {
                s_logger.info("Received new strategy from clear response: {}. Hence Switching Strategy.", strategyFromResponse);
                strategyHolder.switchStrategyTo(strategyFromResponse);
                m_currentStrategy = strategyFromResponse;
                addHeadersToClient();
                s_logger.info("Authenticating with new strategy again: {}", strategyFromResponse);
                authenticate(sPassword, sUserName, sCurrentUserForImpersonation);
            }
            s_logger.info("Took {}ms to authenticate", System.currentTimeMillis() - startTime);
            return true;
        } catch (Throwable t) {
            // If authentication fails with 456 error, try switching strategies and retry once
            if (t instanceof StatusRuntimeException && Utility.isUnknownStrategyError(t)) {
                // Moves away from the strategy that was in use when the call failed; the holder
                // decides which strategy comes next.
                String usedStrategy = m_currentStrategy;
                m_currentStrategy = strategyHolder.switchStrategyWhenCurrentIs(usedStrategy);
                s_logger.warn("Strategy {} failed with 456 error. Switching and trying with {} strategy. Client : {}", usedStrategy, m_currentStrategy, m_client.toString());
                addHeadersToClient();

                try {
                    authenticate(sPassword, sUserName, sCurrentUserForImpersonation);
                    s_logger.info("Authentication successful with {} strategy", m_currentStrategy);
                    return true;
                } catch (Throwable t2) {
                    // Both strategies failed - switch back to original and fallback to auto-resume logic
                    // Switching once more returns the holder to the strategy used on the first
                    // try, so headers and shared state match what the caller started with.
                    m_currentStrategy = strategyHolder.switchStrategyWhenCurrentIs(m_currentStrategy);
                    addHeadersToClient();
                    s_logger.warn("Both strategies failed with 456 error, switching back to strategy {} and checking for auto cluster resume.", m_currentStrategy);
                    return handleFailureAndCheckForClusterResumeDuringAuthenticate(sUserName, sPassword, sCurrentUserForImpersonation, autoResume, t2, m_currentStrategy);
                }
            }

            // Errors other than an unknown strategy, including a missing user or password, go
            // straight to the failure handler.
            return handleFailureAndCheckForClusterResumeDuringAuthenticate(sUserName, sPassword, sCurrentUserForImpersonation, autoResume, t, m_currentStrategy);
        }
    }

    /**
     * Order matters. Access denied and auth-service-unavailable are raised first, because resuming
     * a cluster cannot fix them. Only then are UNAVAILABLE or UNKNOWN errors treated as a stopped
     * cluster. The method returns true only after a successful resume and re-authentication; every
     * other path throws.
     */
    private boolean handleFailureAndCheckForClusterResumeDuringAuthenticate(String sUserName, String sPassword, String sCurrentUserForImpersonation, boolean autoResume, Throwable t, String currentStrategy) throws SQLException {
        checkAndThrowAccessDenied(t, sUserName, sPassword);
        checkAndThrowAuthServiceUnavailable(t);
        s_logger.error("Authenticate failed with error. auto resume : " + autoResume + ", strategy: " + m_currentStrategy + ", jdbc host: " + m_sHost + ":" + m_nPort + ", clusterUUID: " + m_clusterUUID + ", message: " + t.getMessage(), t);
        // Without auto-resume, only an UNAVAILABLE status gets the cluster-disabled message; every
        // other error reaches the generic throw at the end.
        if (!autoResume) {
            checkAndThrowUnavailableException(t);
        } else {
            s_logger.info("Cluster is potentially down and needs resuming.");
            // Null means the error was neither UNAVAILABLE nor UNKNOWN, so no resume was tried and
            // the generic throw at the end follows.
            Boolean resumed = autoResumeClusterIfUnavailable(t, sUserName, sPassword, currentStrategy);
            if (resumed != null) {
                if (resumed) {
                    s_logger.info("Cluster is resumed. Attempting authentication");
                    // Resuming may have switched the holder's strategy; the headers carry it from here.
                    m_currentStrategy = strategyHolder.getCurrentStrategy();
                    addHeadersToClient();
                    // try authenticating again
                    try {
                        authenticate(sPassword, sUserName, sCurrentUserForImpersonation);
                    } catch (Throwable authEx) {
                        // handle specific authentication errors
                        checkAndThrowAccessDenied(authEx, sUserName, sPassword);
                        checkAndThrowAuthServiceUnavailable(authEx);
                        throw new SQLException(authEx.getMessage(), getSqlState(authEx), authEx);
                    }
                    return true;
                } else {
                    // The resume reported failure. An UNAVAILABLE error therefore gets the
                    // disabled-cluster message with the auto-resume suffix, while an UNKNOWN error
                    // falls through to the generic throw.
                    checkAndThrowUnavailableException(t, true);
                }
            }
        }
        // Keeps the original error as the cause, along with its trailer SQLSTATE if it has one.
        throw new SQLException(t.getMessage(), getSqlState(t), t);
    }

    @Override
    public boolean isClosed() {
        // True once clear() has finished, which close() triggers; it does not inspect the channel.
        return m_bIsClosedExternally;
    }

    @Override
    public void close() throws SQLException {
        s_logger.debug("Closing connection");
        long startTime = System.currentTimeMillis();
        // clear() must run before the channel is shut down, because it sends its request over that
        // channel.
        this.clear();
        closeChannel();
        s_logger.info("Took {}ms to close connection", System.currentTimeMillis() - startTime);
    }

    @Override
    public void prepareStatement(String sSqlQuery, String sCatalogName, String sSchemaName) throws SQLException {
        try {
            // A Runnable cannot throw SQLException, so the lambda wraps it in RuntimeException
            // inside the retry.
            Runnable runnableSendPrepareStatement = () -> {
                try {
                    sendPrepareStatement(sSqlQuery, sCatalogName, sSchemaName);
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            };
            // Two layers of retry. The inner strategy retries on access-denied or UNAVAILABLE
            // status errors, and the outer one retries the whole wrapped call while the auth
            // service reports unavailable; both re-authenticate before the next attempt.
            Retry.Strategy accessDeniedOrServerUnavailableRetryStrategy =
                    getAccessDeniedOrServerUnavailableRetryStrategy("prepareStatement");
            Runnable sendPrepareStatementWithRetries
                    = accessDeniedOrServerUnavailableRetryStrategy
                    .wrap(runnableSendPrepareStatement);
            Retry.retry(sendPrepareStatementWithRetries, getAuthServiceUnavailableRetryStrategy("prepareStatement"));
        } catch (Throwable t) {
            // A deadline expiry is checked first, so the query is cancelled and reported as a
            // timeout. An UNAVAILABLE status then becomes the cluster-disabled message, and any
            // other error keeps its own message.
            handleDeadLineException(t);
            checkAndThrowUnavailableException(t);
            throw createSqlException(t);
        }
    }

    @Override
    public void executeStatement() throws SQLException {
        this.executeStatement(Collections.emptyList());
    }

    @Override
    public void executeStatement(List<ParameterValue> listParamValue) throws SQLException {
        try {
            Runnable runnableSendExecuteStatement = () -> {
                try {
                    // Reopened inside the retried body, so each attempt, including those after a
                    // re-authentication, uses a live channel and current headers.
                    reopen();
                    // Sends the query id recorded by prepareStatement, so prepareStatement must
                    // have run first.
                    sendExecuteStatement(listParamValue, m_sQueryId);
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            };
            Retry.retry(runnableSendExecuteStatement, getAuthServiceUnavailableRetryStrategy("executeStatement"));
        } catch (Throwable t) {
            handleDeadLineException(t);
            checkAndThrowAccessDenied(t);
            checkAndThrowUnavailableException(t);
            throw createSqlException(t);
        }
    }

    @Override
    public RowData getNextRow() throws SQLException {
        reopen();
        return null;
    }

    @Override
    public ByteBuffer getNextBatch() throws SQLException {
        try {
            // Only auth-service-unavailable errors are retried here; access denied or UNAVAILABLE
            // during a fetch are not retried but mapped below.
            return Retry.retry(
                    () -> {
                        try {
                            return sendGetNextBatch();
                        } catch (SQLException e) {
                            Retry.sneakyThrow(e);
                            return null;
                        }
                    },
                    getAuthServiceUnavailableRetryStrategy("getNextBatch")
            );
        } catch (Throwable t) {
            // A deadline expiry cancels the query first. Access denied, auth service unavailable
            // and UNAVAILABLE are then mapped to their own messages, in that order.
            handleDeadLineException(t);
            checkAndThrowAccessDenied(t);
            checkAndThrowAuthServiceUnavailable(t);
            checkAndThrowUnavailableException(t);
            throw createSqlException(t);
        }
    }

    /**
     * Only the first fetch of each executed query carries the query deadline. Later batches run
     * without one.
     * A null deadline means no deadline.
     */
    private ByteBuffer sendGetNextBatch() throws SQLException {
        // Built from the ids of the prepared and executed query; before prepareStatement they are
        // null, which protobuf builders reject.
        GetNextResultBatchRequest getNextResultBatchRequest
                = GetNextResultBatchRequest.newBuilder()
                .setQueryId(m_sQueryId)
                .setEngineIP(m_sNodeId)
                .setSessionId(m_sSessionId)
                .build();

        GetNextResultBatchResponse resultBatchResponse;
        if (m_bIsFirstTime) {
            resultBatchResponse
                    = m_client.withDeadline(m_deadline).getNextResultBatch(getNextResultBatchRequest);
            // Cleared only after the call returns, so a first fetch that fails and is retried
            // still carries the deadline.
            m_bIsFirstTime = false;
        } else {
            resultBatchResponse = m_client.getNextResultBatch(getNextResultBatchRequest);
        }
        m_sSessionId = getIfPresent(resultBatchResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(resultBatchResponse);
        // Only the shared holder is switched; m_currentStrategy, and so this client's strategy
        // header, keeps its value.
        if (newStrategy != null) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from get next batch response: {}", newStrategy);
        }

        // toByteArray copies the protobuf bytes, and wrap exposes that copy as a buffer positioned
        // at 0 with its full length as the limit.
        return ByteBuffer.wrap(resultBatchResponse.getResultBatch().toByteArray());
    }

    /**
     * Private overload used by every authentication path. It throws StatusRuntimeException
     * straight from the stub, and the public method's catch handles it.
     */
    private String authenticate(String sPassword, String sUserName, String sCurrentUserForImpersonation) {
        AuthenticateRequest authenticateRequest = AuthenticateRequest.newBuilder()
                .setPassword(sPassword)
                .setUser(sUserName)
                .setUserNameForImpersonation(sCurrentUserForImpersonation)
                .build();
        AuthenticateResponse authResponse = m_client.authenticate(authenticateRequest);
        // Taken as is, not through getIfPresent, because this is where the session starts.
        m_sSessionId = authResponse.getSessionId();

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        return extractNewStrategySafely(authResponse);
    }

    private void checkAndThrowUnavailableException(Throwable t) throws SQLException {
        checkAndThrowUnavailableException(t, false);
    }

    /**
     * Converts only an UNAVAILABLE status error; every other error passes through to the caller's
     * next check or generic throw.
     */
    private void checkAndThrowUnavailableException(Throwable t, boolean isAutoResumedFailed) throws SQLException {
        if (t instanceof StatusRuntimeException
                && ((StatusRuntimeException) t).getStatus().getCode() == Status.Code.UNAVAILABLE) {
            s_logger.error(t.getMessage(), t);
            String sClusterName = m_sHost;
            // The cluster name is the host up to the character before "haproxy". For example,
            // "c1-haproxy.local" gives "c1"; a host that starts with "haproxy" is kept whole.
            int haproxyIndex = sClusterName.indexOf("haproxy");
            if (haproxyIndex > 0) {
                sClusterName = sClusterName.substring(0, haproxyIndex - 1);
            }
            String autoResumeMessage = (isAutoResumedFailed) ? " Auto resuming failed." : "";
            throw new SQLException(
                    String.format(CLUSTER_UNAVAILABLE_ERROR_MESSAGE, sClusterName, autoResumeMessage)
                    , CONNECTION_EXCEPTION_SQL_STATE);
        }
    }

    @Nullable
    private Boolean autoResumeClusterIfUnavailable(Throwable t, String userName, String password, String currentStrategy) throws SQLException {
        boolean isStatusException = t instanceof StatusRuntimeException;
        // INVALID_ARGUMENT is a placeholder for non-gRPC exceptions, so the condition below is
        // false for them.
        Status.Code code = isStatusException ? ((StatusRuntimeException) t).getStatus().getCode() : Status.Code.INVALID_ARGUMENT;

        // Both UNAVAILABLE and UNKNOWN are treated as a stopped cluster
        if ((isStatusException && code == Status.Code.UNAVAILABLE) || (isStatusException && code == Status.Code.UNKNOWN)) {
            String sClusterName = m_sHost;
            int haproxyIndex = sClusterName.indexOf("haproxy");
            if (haproxyIndex > 0) {
                sClusterName = sClusterName.substring(0, haproxyIndex - 1);
            }
            s_logger.info("Cluster {} is suspended. Auto Resuming it.", sClusterName);
            try {
                // The resume call gets this client's host, port, TLS and timer settings plus the
                // credentials and strategy; its Boolean result is passed back unchanged.
                return ClusterStateHandler
                        .getInstance(m_sHost, m_nPort, m_ssl, m_nConnectionTimeOutInMillis, m_keepAlive, m_idleTimeout)
                        .resume(userName, password, m_clusterUUID, currentStrategy, strategyHolder);
            } catch (SQLTimeoutException timeoutException) {
                throw new SQLException(
                        String.format(CLUSTER_RESUMING_ERROR_MESSAGE, sClusterName),
                        CONNECTION_EXCEPTION_SQL_STATE
                );
            }

        }
        return null;
    }


    /**
     * Public so other classes can reuse this mapping. It throws only when isAccessDenied holds and
     * otherwise returns normally.
     */
    public void checkAndThrowAccessDenied(Throwable t, String... stringVals) throws SQLInvalidAuthorizationSpecException {
        if (isAccessDenied(t)) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Index 0 is getStackTrace itself and 1 is this method, so 2 is the method that called
            // it, which the message names.
            String sCallingMethod = stackTrace[2].getMethodName();
            String sMessage = "Access denied for method: " + sCallingMethod;
            // The user name is added only when at least two strings are passed, as the
            // authenticate path does with user and password. Only the first string is placed in
            // the message.
            if (stringVals != null && stringVals.length > 1) {
                String sUserName = stringVals[0];
                sMessage = sMessage + " with user name:" + sUserName + "\n";
            }
            throw new SQLInvalidAuthorizationSpecException(sMessage, getSqlState(t));
        }
    }

    /**
     * Like checkAndThrowAccessDenied, names the calling method from stack frame 2 and throws only
     * when isAuthServiceUnavailable holds.
     */
    public void checkAndThrowAuthServiceUnavailable(Throwable t) throws SQLException {
        if (isAuthServiceUnavailable(t)) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String sCallingMethod = stackTrace[2].getMethodName();
            String sMessage = "Authentication failed for "
                    + sCallingMethod + ":" + AUTH_SERVICE_IS_UNAVAILABLE_MESSAGE;
            throw new SQLException(sMessage, CONNECTION_EXCEPTION_SQL_STATE);
        }
    }

    private void closeChannel() {
        if (m_managedChannel != null && !m_managedChannel.isShutdown()) {
            // shutdown() lets in-flight calls finish and does not wait for them; reopen() treats
            // the shut-down channel as unusable and builds a new one.
            m_managedChannel.shutdown();
        }
    }

    public void clear() throws SQLException {
        // Once a clear has completed, later calls, such as one from a second close(), return
        // without sending anything.
        if (m_bIsClosedExternally) {
            return;
        }
        try {
            Supplier<ClearOrCancelQueryResponse> supplierClearOrCancelQueryResponse = () -> {
                try {
                    return sendClear();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            };

            Retry.Strategy accessDeniedOrServerUnavailableRetryStrategy =
                    getAccessDeniedOrServerUnavailableRetryStrategy("clear");
            Supplier<ClearOrCancelQueryResponse> clearOrCancelWithRetries =
                    accessDeniedOrServerUnavailableRetryStrategy.wrap(supplierClearOrCancelQueryResponse);

            // Same two-layer retry as prepareStatement; the response is kept so the session id and
            // strategy can be refreshed from it.
            ClearOrCancelQueryResponse response = Retry
                    .retry(clearOrCancelWithRetries, getAuthServiceUnavailableRetryStrategy("clear"));
            m_sSessionId = getIfPresent(response.getSessionId(), m_sSessionId);

            // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
            String newStrategy = extractNewStrategySafely(response);
            if (newStrategy != null) {
                strategyHolder.switchStrategyTo(newStrategy);
                s_logger.info("Received new strategy from clear response: {}", newStrategy);
            }

        } catch (Throwable t) {
            // Access denied, auth-service unavailable and UNAVAILABLE are rethrown. Other failures
            // are not, so the client is still marked closed and close() goes on to shut the
            // channel.
            checkAndThrowAccessDenied(t);
            checkAndThrowAuthServiceUnavailable(t);
            checkAndThrowUnavailableException(t);
        }
        // Reached after a success, and after any failure that the checks above do not rethrow.
        m_bIsClosedExternally = true;
    }

    /**
     * Builds a retry policy for one call site; the context string only labels the log lines.
     */
    private Retry.Strategy getAccessDeniedOrServerUnavailableRetryStrategy(String context) {
        return Retry.Strategy.builder()
                .maxAttempts(MAX_LIMIT_FOR_REAUTH)
                .fixedBackoff(Duration.ofMillis(200))
                .retryOnExceptionIf(
                        throwable -> (isAccessDenied(throwable) || (isServerUnavailable(throwable))))
                .onRetry((ctx) -> {
                    try {
                        // Re-authenticates before the next attempt, which also reopens the channel
                        // and refreshes the headers and session id; a failure here is passed to
                        // Retry.sneakyThrow.
                        authenticate();
                    } catch (SQLException e) {
                        Retry.sneakyThrow(e);
                    }
                    if (isAccessDenied(ctx.getLastException())) {
                        s_logger.info("Access denied for context: {}. Re-authenticating again: {}",
                                context, ctx.getAttempts());
                    } else if (isServerUnavailable(ctx.getLastException())) {
                        s_logger.info("Server unavailable for context: {}. " +
                                        "Re-authenticating and trying again: {}. PlannerIp: {}",
                                context, ctx.getAttempts(), m_sNodeId);
                    }
                }).build();
    }

    private Retry.Strategy getAuthServiceUnavailableRetryStrategy(String context) {
        // Stops by elapsed time (20 seconds) rather than by attempt count, and retries only while
        // the auth service reports unavailable.
        return Retry.Strategy.builder()
                .maxDuration(Duration.ofMillis(TOTAL_RETRY_TIMEOUT_MS))
                .fixedBackoff(Duration.ofMillis(200))
                .retryOnExceptionIf(E6GrpcClient::isAuthServiceUnavailable)
                .onRetry(ctx -> {
                    try {
                        authenticate();
                    } catch (SQLException e) {
                        Retry.sneakyThrow(e);
                    }
                    s_logger.info("Auth service is unavailable. " +
                                    "Re-authenticating {}: attempt {} (elapsed: {}ms)",
                            context, ctx.getAttempts(), ctx.getElapsedTime().toMillis());
                }).build();
    }

    /**
     * Same UNAVAILABLE test as in checkAndThrowUnavailableException, used here by the retry
     * predicate.
     */
    private boolean isServerUnavailable(Throwable t) {
        return t instanceof StatusRuntimeException && ((StatusRuntimeException) t).getStatus().getCode() == Status.Code.UNAVAILABLE;
    }

    /**
     * With planner identification on, the request also carries the identified planner and its
     * existing query. The response then replaces the query id and engine address, and the session
     * id if one is present.
     */
    private void sendPrepareStatement(String sSqlQuery, String sCatalogName, String sSchemaName) throws SQLException {
        PrepareStatementV2Request.Builder requestBuilder = PrepareStatementV2Request.newBuilder()
                .setCatalog(sCatalogName)
                .setSessionId(m_sSessionId)
                .setSchema(sSchemaName)
                .setQuoting(m_quoting.name())
                .setQueryString(sSqlQuery);

        if (m_shouldIdentifyPlanner) {
            IdentifyPlannerResponse finalIdentifyPlannerResponse = identifyPlanner(sSqlQuery, sCatalogName, sSchemaName);
            m_sQueryId = finalIdentifyPlannerResponse.getExistingQuery().getQueryId();
            m_sNodeId = finalIdentifyPlannerResponse.getPlannerIp();

            requestBuilder.setExistingQuery(finalIdentifyPlannerResponse.getExistingQuery())
                    .setPlannerIp(finalIdentifyPlannerResponse.getPlannerIp());
        }

        // Reopened after identifyPlanner has set m_sNodeId, so the prepare call carries the chosen
        // planner in its plannerIp header.
        reopen();
        PrepareStatementResponse prepareResponse
                = m_client.withDeadline(m_deadline).prepareStatementV2(requestBuilder.build());
        m_sQueryId = prepareResponse.getQueryId();
        // From here on m_sNodeId is the engine address, which execute, fetch, metadata, explain
        // and clear send.
        m_sNodeId = prepareResponse.getEngineIP();
        m_sSessionId = getIfPresent(prepareResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(prepareResponse);
        if (newStrategy != null) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from prepare statement response: {}", newStrategy);
        }
    }

    /**
     * Polls the server until it lets the query proceed. The first request carries the query text,
     * catalog and schema; later ones carry only the query id and the time spent waiting so far.
     */
    private IdentifyPlannerResponse identifyPlanner(String sSqlQuery, String sCatalogName, String sSchemaName) {
        IdentifyPlannerRequest.FirstTimeRequestPayload firstTimeRequestPayload =
                IdentifyPlannerRequest.FirstTimeRequestPayload.newBuilder()
                        .setQueryString(sSqlQuery)
                        .setCatalog(sCatalogName)
                        .setSchema(sSchemaName)
                        .build();
        IdentifyPlannerRequest identifyPlannerRequest =
                IdentifyPlannerRequest.newBuilder()
                        .setSessionId(m_sSessionId)
                        .setFirstTimeRequestPayload(firstTimeRequestPayload)
                        .build();
        try {
            // Total milliseconds across iterations, sent back to the server and stamped on the
            // returned query. For example, a waiting round of 12 ms followed by a GO_AHEAD round
            // of 15 ms gives 27.
            long totalElapsedTime = 0;
            while (true) {
                long startTimeForIteration = System.currentTimeMillis();
                // Reopened each round, so a channel shut down between rounds is rebuilt.
                reopen();
                IdentifyPlannerResponse identifyPlannerResponse
                        = m_client.withDeadline(m_deadline).identifyPlanner(identifyPlannerRequest);
                ExistingQuery existingQuery = identifyPlannerResponse.getExistingQuery();
                m_sQueryId = existingQuery.getQueryId();

                m_sSessionId = getIfPresent(identifyPlannerResponse.getSessionId(), m_sSessionId);

                switch (identifyPlannerResponse.getQueueMessage()) {
                    case GO_AHEAD:
                        totalElapsedTime += ((System.currentTimeMillis()) - startTimeForIteration);
                        existingQuery = identifyPlannerResponse.getExistingQuery()
                                .toBuilder().setElapsedTimeMillis(totalElapsedTime).build();
                        identifyPlannerResponse = identifyPlannerResponse.toBuilder()
                                .setExistingQuery(existingQuery).build();
                        return identifyPlannerResponse;
                    // Waits 10 ms, then asks again with the query id the server assigned and the
                    // accumulated wait.
                    case WAITING_ON_PLANNER_SCALEUP:
                        Thread.sleep(10);
                        totalElapsedTime += ((System.currentTimeMillis()) - startTimeForIteration);
                        ExistingQuery existingQueryToPassIntoRequest = ExistingQuery.newBuilder()
                                .setQueryId(existingQuery.getQueryId()).setElapsedTimeMillis(totalElapsedTime).build();
                        identifyPlannerRequest =
                                IdentifyPlannerRequest.newBuilder()
                                        .setSessionId(m_sSessionId)
                                        .setExistingQuery(existingQueryToPassIntoRequest).build();
                        // Only leaves the switch; the while loop then sends the new request. Any
                        // other queue message also repeats the loop, with the request unchanged.
                        break;
                    case RATE_LIMIT:
                        // Ends polling with E6RateLimitException.
                        throw new E6RateLimitException();
                }
            }
        } catch (SQLException | InterruptedException e) {
            // Checked failures from reopen and from the sleep leave as RuntimeException, with the
            // original as cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds headers only from non-blank values, so an unset planner IP or strategy is left out
     * rather than sent empty. They replace the headers attached before, so each call carries one
     * value per key. reopen() must have created the stub first.
     */
    private void addHeadersToClient() {
        Metadata headers = new Metadata();

        updateHeaders(headers, HEADER_KEY_CLUSTER_UUID, m_clusterUUID);
        updateHeaders(headers, HEADER_KEY_PLANNER_IP, m_sNodeId);
        updateHeaders(headers, HEADER_KEY_STRATEGY, m_currentStrategy);

        m_client = m_clientWithoutHeaders.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
    }

    private void updateHeaders(Metadata headers, String key, String value) {
        // isBlank skips null, empty and whitespace-only values. For example, an m_sNodeId of null
        // before prepare leaves the plannerIp header off.
        if (!StringUtils.isBlank(value)) {
            headers.put(Metadata.Key.of(key,
                    Metadata.ASCII_STRING_MARSHALLER), value);
        }
    }

    /**
     * Safely extracts new_strategy from a gRPC response object.
     * Uses reflection to check for the field existence for backward compatibility with old planners.
     * Returns null if the field doesn't exist or is empty.
     */
    private String extractNewStrategySafely(Object response) {
        try {
            // Try to call hasNewStrategy() using reflection
            Method hasNewStrategyMethod = response.getClass().getMethod("hasNewStrategy");
            Boolean hasNewStrategy = (Boolean) hasNewStrategyMethod.invoke(response);

            // A response class without hasNewStrategy throws NoSuchMethodException, which the
            // catch below turns into null.
            if (hasNewStrategy == null || !hasNewStrategy) {
                return null;
            }

            // Try to call getNewStrategy() using reflection
            Method getNewStrategyMethod = response.getClass().getMethod("getNewStrategy");
            String newStrategy = (String) getNewStrategyMethod.invoke(response);

            // "none", in any letter case, is treated like a missing value.
            if (StringUtils.isBlank(newStrategy) || "none".equalsIgnoreCase(newStrategy)) {
                return null;
            }

            return newStrategy;
        } catch (Exception e) {
            // If reflection fails (e.g., older planner without new_strategy field), return null
            s_logger.debug("Could not extract new_strategy from response (backward compatibility): {}", e.getMessage());
            return null;
        }
    }

    /**
     * Cancels the current query with the two-layer retry; handleDeadLineException calls it after a
     * deadline expiry.
     */
    private void clearOrCancel() throws SQLException {
        try {
            Runnable runnableClearOrCancel = () -> {
                try {
                    sendClearOrCancel();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            };

            Retry.Strategy accessDeniedOrServerUnavailableRetryStrategy =
                    getAccessDeniedOrServerUnavailableRetryStrategy("clearOrCancel");
            Runnable clearOrCancelWithRetries
                    = accessDeniedOrServerUnavailableRetryStrategy.wrap(runnableClearOrCancel);

            Retry.retry(clearOrCancelWithRetries, getAuthServiceUnavailableRetryStrategy("clearOrCancel"));

        } catch (Throwable t) {
            checkAndThrowAccessDenied(t);
            checkAndThrowAuthServiceUnavailable(t);
            checkAndThrowUnavailableException(t);
            throw createSqlException(t);
        }
    }

    /**
     * Converts the driver's parameter values to protobuf ones one by one, keeping each value, type
     * and index; an empty list sends no parameters.
     */
    private void sendExecuteStatement(List<ParameterValue> listParamValue, String sQueryId) throws SQLException {
        List<io.e6.jdbc.grpc.ParameterValue> parameterValues = new ArrayList<>();
        for (ParameterValue paramValue : listParamValue) {
            io.e6.jdbc.grpc.ParameterValue parameterValue = io.e6.jdbc.grpc.ParameterValue.newBuilder()
                    .setValue(paramValue.getValue())
                    .setType(paramValue.getType())
                    .setIndex(paramValue.getIndex())
                    .build();
            parameterValues.add(parameterValue);
        }
        ExecuteStatementV2Request executeStatementV2Request =
                ExecuteStatementV2Request.newBuilder()
                        .setQueryId(sQueryId)
                        .setSessionId(m_sSessionId)
                        .setEngineIP(m_sNodeId)
                        .addAllParams(parameterValues)
                        .build();

        // Reopened after the request is built, so the headers reflect the latest engine address
        // and strategy.
        reopen();
        ExecuteStatementResponse executeStatementResponse
                = m_client.withDeadline(m_deadline).executeStatementV2(executeStatementV2Request);
        m_sSessionId = getIfPresent(executeStatementResponse.getSessionId(), m_sSessionId);
        // Re-arms the deadline for the first fetch of this execution.
        m_bIsFirstTime = true;

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(executeStatementResponse);
        // Compared with this client's strategy before the shared holder is switched;
        // m_currentStrategy itself is left unchanged.
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from execute statement response: {}", newStrategy);
        }
    }

    /**
     * Acts only on DEADLINE_EXCEEDED; any other error returns, so the caller's next check runs.
     */
    private void handleDeadLineException(Throwable t) throws SQLTimeoutException {
        if (t instanceof StatusRuntimeException) {
            Status status = ((StatusRuntimeException) t).getStatus();
            if (status.getCode() == Status.Code.DEADLINE_EXCEEDED) {
                // Deadline exceeded, cancel the query before reporting the timeout
                try {
                    clearOrCancel();
                } catch (Exception e) {
                }
                // The timeout carries no message and SQLSTATE 57014.
                throw new SQLTimeoutException(null, QUERY_CANCELLED_SQL_STATE);
            }
        }
    }

    /**
     * Sets query id, engine address and session id without checks, and returns the raw response so
     * clear() can read its session id and strategy.
     */
    private ClearOrCancelQueryResponse sendClear() throws SQLException {
        ClearOrCancelQueryRequest clearOrCancelQueryRequest = ClearOrCancelQueryRequest.newBuilder()
                .setEngineIP(m_sNodeId)
                .setSessionId(m_sSessionId)
                .setQueryId(m_sQueryId)
                .build();
        reopen();
        return m_client.clearOrCancelQuery(clearOrCancelQueryRequest);
    }

    private void sendClearOrCancel() throws SQLException {
        ClearOrCancelQueryRequest.Builder builder = ClearOrCancelQueryRequest.newBuilder();
        builder.setSessionId(m_sSessionId);

        // Protobuf builders reject null strings, so the query id and engine address are set only
        // once known; a cancel can then be sent even before prepare has run.
        if (m_sQueryId != null) {
            builder.setQueryId(m_sQueryId);
        }

        if (m_sNodeId != null) {
            builder.setEngineIP(m_sNodeId);
        }

        ClearOrCancelQueryRequest clearOrCancelQueryRequest = builder.build();
        reopen();

        ClearOrCancelQueryResponse cancelQueryResponse = m_client.clearOrCancelQuery(clearOrCancelQueryRequest);
        m_sSessionId = getIfPresent(cancelQueryResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(cancelQueryResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from clear or cancel response: {}", newStrategy);
        }
    }

    /**
     * Raw metadata call; getResultMetadata wraps it in retries and decodes the bytes.
     */
    private GetResultMetadataResponse sendGetResultMetadata() throws SQLException {
        GetResultMetadataRequest resultMetadataRequest
                = GetResultMetadataRequest.newBuilder().setQueryId(m_sQueryId)
                .setEngineIP(m_sNodeId)
                .setSessionId(m_sSessionId)
                .build();
        reopen();
        return m_client.getResultMetadata(resultMetadataRequest);
    }

    @Override
    public void setCatalog(String catalog) {
        this.m_sCatalogName = catalog;
    }

    @Override
    public String getCatalog() {
        return this.m_sCatalogName;
    }

    @Override
    public void setSchema(String schema) {
        this.m_sSchemaName = schema;
    }

    @Override
    public String getSchema() {
        return this.m_sSchemaName;
    }

    @Override
    public String getUserName() {
        return this.m_props.getProperty(Utility.INFO_USER);
    }

    @Override
    public String getUrl() {
        return this.m_sConnectionString;
    }

    @Override
    public ResultSetMetaData getResultMetadata() throws SQLException {
        try {
            Supplier<GetResultMetadataResponse> supplierGetResultMetadataResponse = () -> {
                try {
                    return sendGetResultMetadata();
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }
            };

            Retry.Strategy accessDeniedOrServerUnavailableRetryStrategy =
                    getAccessDeniedOrServerUnavailableRetryStrategy("getResultMetadata");
            Supplier<GetResultMetadataResponse> getResultMetadataWithRetries =
                    accessDeniedOrServerUnavailableRetryStrategy.wrap(supplierGetResultMetadataResponse);
            GetResultMetadataResponse resultMetadataResponse = Retry
                    .retry(getResultMetadataWithRetries,
                            getAuthServiceUnavailableRetryStrategy("getResultMetadata"));
            m_sSessionId = getIfPresent(resultMetadataResponse.getSessionId(), m_sSessionId);

            // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
            String newStrategy = extractNewStrategySafely(resultMetadataResponse);
            if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
                strategyHolder.switchStrategyTo(newStrategy);
                s_logger.info("Received new strategy from get result metadata response: {}", newStrategy);
            }

            // The payload is read as a DataInput stream. It holds an 8-byte long, then a 4-byte
            // column count, then for each column four modified-UTF-8 strings with 2-byte length
            // prefixes: name, type name, zone offset and date-time format pattern.
            ByteArrayInputStream byteArrayInputStream
                    = new ByteArrayInputStream(resultMetadataResponse.getResultMetaData().toByteArray());
            DataInputStream dis = new DataInputStream(byteArrayInputStream);

            dis.readLong();  // leading long is skipped
            // A count of 0 gives an empty column array; a payload that ends early makes readUTF
            // throw EOFException, which becomes a SQLException below.
            int numberOfColumns = dis.readInt();

            FieldInfo[] aFieldInfo = new FieldInfo[numberOfColumns];

            for (int i = 0; i < numberOfColumns; i++) {
                String sFieldName = dis.readUTF();
                String sFieldType = dis.readUTF();
                String sZone = dis.readUTF();
                String sFormatPattern = dis.readUTF();


                // The type text must exactly match a FieldType constant. Otherwise valueOf throws
                // IllegalArgumentException, which becomes a SQLException with no SQLSTATE.
                aFieldInfo[i] = new FieldInfo(sFieldName, FieldType.valueOf(sFieldType));
                // An empty zone string means no offset; a value such as "+05:30" is parsed by
                // ZoneOffset.of.
                if (!sZone.isEmpty())
                    aFieldInfo[i].setZoneOffset(ZoneOffset.of(sZone));
                if (!sFormatPattern.isEmpty())
                    aFieldInfo[i].setDateTimeFormatter(sFormatPattern);
            }
            // Catalog and schema are this client's stored names, not values from the payload.
            return new E6ResultSetMetaData(aFieldInfo, m_sCatalogName, m_sSchemaName);
        } catch (Throwable t) {
            checkAndThrowAccessDenied(t);
            checkAndThrowAuthServiceUnavailable(t);
            checkAndThrowUnavailableException(t);
            throw createSqlException(t);
        }
    }

    @Override
    public String explainAnalyze() throws TException, SQLException {
        // Runs without retries or error mapping, so gRPC failures reach the caller as
        // StatusRuntimeException.
        reopen();
        ExplainAnalyzeRequest explainAnalyzeRequest =
                ExplainAnalyzeRequest.newBuilder()
                        .setQueryId(m_sQueryId)
                        .setEngineIP(m_sNodeId)
                        .setSessionId(m_sSessionId)
                        .build();
        ExplainAnalyzeResponse explainAnalyzeResponse = m_client.explainAnalyze(explainAnalyzeRequest);
        m_sSessionId = getIfPresent(explainAnalyzeResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(explainAnalyzeResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from explain analyze response: {}", newStrategy);
        }

        return explainAnalyzeResponse.getExplainAnalyze();
    }

    @Override
    public String explain() throws TException, SQLException {
        reopen();
        ExplainRequest explainRequest =
                ExplainRequest.newBuilder()
                        .setQueryId(m_sQueryId)
                        .setEngineIP(m_sNodeId)
                        .setSessionId(m_sSessionId)
                        .build();
        ExplainResponse explainResponse = m_client.explain(explainRequest);
        m_sSessionId = getIfPresent(explainResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(explainResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from explain response: {}", newStrategy);
        }

        return explainResponse.getExplain();
    }

    /**
     * Uses the same explain-analyze call as explainAnalyze() and returns only its cached flag.
     */
    @Override
    public Boolean getIsCached() throws SQLException {
        reopen();
        ExplainAnalyzeRequest explainAnalyzeRequest =
                ExplainAnalyzeRequest.newBuilder()
                        .setQueryId(m_sQueryId)
                        .setEngineIP(m_sNodeId)
                        .setSessionId(m_sSessionId)
                        .build();
        ExplainAnalyzeResponse explainAnalyzeResponse = m_client.explainAnalyze(explainAnalyzeRequest);
        m_sSessionId = getIfPresent(explainAnalyzeResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(explainAnalyzeResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from get is cached response: {}", newStrategy);
        }

        return explainAnalyzeResponse.getIsCached();
    }

    @Override
    public List<String> getTables() throws TException, SQLException {
        // Backslashes are removed before sending, so my\_db becomes my_db. Both stored names must
        // be set, because replace is called on them.
        String catalogName = m_sCatalogName.replace("\\", "");
        String schemaName = m_sSchemaName.replace("\\", "");
        reopen();
        GetTablesV2Request getTablesV2Request
                = GetTablesV2Request.newBuilder().setCatalog(catalogName)
                .setSessionId(m_sSessionId).setSchema(schemaName).build();
        GetTablesResponse tableResponse = m_client.getTablesV2(getTablesV2Request);
        m_sSessionId = getIfPresent(tableResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(tableResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from get tables response: {}", newStrategy);
        }

        return tableResponse.getTablesList();
    }

    @Override
    public List<CatalogResponse> getCatalogs() throws SQLException {
        // Sends an empty request: no session id is attached, and neither the session id nor the
        // strategy is read from the response.
        reopen();
        GetCatalogesRequest catalogesRequest = GetCatalogesRequest.newBuilder().build();
        GetCatalogesResponse catalogsResponse = m_client.getCataloges(catalogesRequest);
        List<CatalogResponse> catalogResponses = new ArrayList<>();
        for (io.e6.jdbc.grpc.CatalogResponse catalogResponse : catalogsResponse.getCatalogResponsesList()) {
            // Copies each protobuf entry into the driver's CatalogResponse, keeping the name and
            // default flag, in server order.
            catalogResponses.add(new CatalogResponse(catalogResponse.getName(), catalogResponse.getIsDefault()));
        }
        return catalogResponses;
    }

    @Override
    public List<TFieldInfo> getColumns(String sCatalogName, String sSchemaName, String sTableName) throws TException, SQLException {
        reopen();
        GetColumnsV2Request getColumnsRequest = GetColumnsV2Request.newBuilder()
                .setCatalog(sCatalogName)
                .setSessionId(m_sSessionId)
                .setSchema(sSchemaName)
                .setTable(sTableName)
                .build();
        GetColumnsResponse columnsResponse = m_client.getColumnsV2(getColumnsRequest);
        m_sSessionId = getIfPresent(columnsResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(columnsResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from get columns response: {}", newStrategy);
        }

        List<TFieldInfo> tFieldInfos = new ArrayList<>();
        for (GFieldInfo gFieldInfo : columnsResponse.getFieldInfoList()) {
            // Each column keeps only its name and type.
            tFieldInfos.add(new TFieldInfo(gFieldInfo.getFieldName(), gFieldInfo.getFieldType()));
        }
        return tFieldInfos;
    }

    @Override
    public List<String> getSchemas(String catalog) throws SQLException {
        reopen();
        GetSchemaNamesV2Request getSchemaNamesV2Request = GetSchemaNamesV2Request.newBuilder()
                .setCatalog(catalog)
                .setSessionId(m_sSessionId).build();
        GetSchemaNamesResponse schemasResponse = m_client.getSchemaNamesV2(getSchemaNamesV2Request);
        m_sSessionId = getIfPresent(schemasResponse.getSessionId(), m_sSessionId);

        // Extract new_strategy if available (check for field existence for backward compatibility with old planner versions)
        String newStrategy = extractNewStrategySafely(schemasResponse);
        if (newStrategy != null && !newStrategy.equals(m_currentStrategy)) {
            strategyHolder.switchStrategyTo(newStrategy);
            s_logger.info("Received new strategy from get schemas response: {}", newStrategy);
        }

        return schemasResponse.getSchemasList();
    }

    @Override
    public void setTimedOut(boolean bIsTimedOut) {
        this.m_bIsTimedOut.set(bIsTimedOut);
    }

    @Override
    public void setResultsDrained(boolean bIsResultsDrained) {
        //no-op
    }

    @Override
    public void setQueryTimeOut(int queryTimeout) {
        // queryTimeout is in seconds, so 30 gives a deadline 30,000 ms after this call, and 0
        // gives one that has already passed by the first call. The 1000L makes the product a long,
        // so large values do not overflow int.
        this.m_deadline = Deadline.after(queryTimeout * 1000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public String getQueryId() {
        // Null until prepareStatement or identifyPlanner sets it.
        return this.m_sQueryId;
    }

}
