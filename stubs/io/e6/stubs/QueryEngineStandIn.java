// STAND-IN for the query engine and its cluster service, for trying and testing the library here; not the real server.
package io.e6.stubs;

import io.e6.cluster.ClusterServiceGrpc;
import io.e6.cluster.ClusterStatusRequest;
import io.e6.cluster.ClusterStatusResponse;
import io.e6.cluster.ResumeRequest;
import io.e6.cluster.ResumeResponse;
import io.e6.cluster.SuspendRequest;
import io.e6.cluster.SuspendResponse;
import io.e6.jdbc.grpc.AuthenticateRequest;
import io.e6.jdbc.grpc.AuthenticateResponse;
import io.e6.jdbc.grpc.CatalogResponse;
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
import io.e6.jdbc.grpc.ParameterValue;
import io.e6.jdbc.grpc.PrepareStatementResponse;
import io.e6.jdbc.grpc.PrepareStatementV2Request;
import io.e6.jdbc.grpc.QueryEngineServiceGrpc;
import io.e6.schema.FieldType;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * STAND-IN, not the real query engine: a small server for trying and testing the library on this
 * machine. It serves QueryEngineService and ClusterService on one localhost port, in plaintext,
 * and hands each SQL text unchanged to an embedded H2 database, which does the real work.
 * <p>
 * Settings, given at start as key=value arguments (see the README):
 * port (0 takes a free one; 50051 by default), users (user:password pairs joined by commas),
 * h2 (the H2 JDBC URL; its INIT can run a script that loads tables), batch (rows per result batch,
 * 100 by default) and strategy ("blue" or "green", none by default).
 */
public class QueryEngineStandIn {
    private static final Metadata.Key<String> STRATEGY_HEADER = Metadata.Key.of("strategy", Metadata.ASCII_STRING_MARSHALLER);
    private static final String ACTIVE = "active";
    private static final String SUSPENDED = "suspended";

    private final Map<String, String> m_users = new HashMap<>();
    private final String m_sH2Url;
    private final int m_nBatchRows;
    private final String m_sStrategy;
    private final Set<String> m_sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, Query> m_queries = new ConcurrentHashMap<>();
    private final ExecutorService m_executor = Executors.newCachedThreadPool();
    private volatile String m_sClusterState = ACTIVE;
    private final Server m_server;

    /**
     * A prepared query: its own H2 connection, its statement, its column types and the result
     * metadata read at prepare (H2 answers nothing on a connection while it runs a statement) and,
     * once executed, its rows.
     */
    private static class Query {
        final Connection m_connection;
        final PreparedStatement m_statement;
        final String m_sSql;
        final FieldType[] m_aTypes;
        final ByteString m_metadata;
        List<ParameterValue> m_params = List.of();
        Future<ResultSet> m_result;

        Query(Connection connection, PreparedStatement statement, String sSql) throws SQLException, IOException {
            m_connection = connection;
            m_statement = statement;
            m_sSql = sSql;
            ResultSetMetaData metaData = statement.getMetaData();
            m_aTypes = new FieldType[metaData == null ? 0 : metaData.getColumnCount()];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeLong(0L);
            out.writeInt(m_aTypes.length);
            for (int i = 0; i < m_aTypes.length; i++) {
                m_aTypes[i] = fieldType(metaData.getColumnType(i + 1));
                out.writeUTF(metaData.getColumnLabel(i + 1));
                out.writeUTF(m_aTypes[i].name());
                out.writeUTF("");
                out.writeUTF("");
            }
            m_metadata = ByteString.copyFrom(bytes.toByteArray());
        }
    }

    public QueryEngineStandIn(Map<String, String> settings) throws IOException {
        for (String sUser : settings.getOrDefault("users", "").split(",")) {
            String[] aUser = sUser.split(":", 2);
            if (aUser.length == 2) {
                m_users.put(aUser[0], aUser[1]);
            }
        }
        m_sH2Url = settings.getOrDefault("h2", "jdbc:h2:mem:standin;DB_CLOSE_DELAY=-1");
        m_nBatchRows = Integer.parseInt(settings.getOrDefault("batch", "100"));
        m_sStrategy = settings.get("strategy");
        int nPort = Integer.parseInt(settings.getOrDefault("port", "50051"));
        m_server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", nPort))
                .addService(ServerInterceptors.intercept(new QueryEngine(), new Guard()))
                .addService(ServerInterceptors.intercept(new Cluster(), new Guard()))
                .build()
                .start();
    }

    public int getPort() {
        return m_server.getPort();
    }

    /**
     * Starts the stand-in with key=value settings and serves until the process ends.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> settings = new HashMap<>();
        for (String arg : args) {
            String[] aSetting = arg.split("=", 2);
            settings.put(aSetting[0], aSetting.length == 2 ? aSetting[1] : "");
        }
        QueryEngineStandIn standIn = new QueryEngineStandIn(settings);
        System.out.println("Stand-in query engine listening on localhost:" + standIn.getPort());
        standIn.m_server.awaitTermination();
    }

    private boolean isUser(String sUser, String sPassword) {
        return sPassword != null && sPassword.equals(m_users.get(sUser));
    }

    private static StatusRuntimeException accessDenied(String sWhy) {
        return Status.PERMISSION_DENIED.withDescription("Access denied: " + sWhy).asRuntimeException();
    }

    /**
     * Refuses calls with the other routing strategy, and query engine calls while the cluster is
     * suspended. Of several strategy headers the first counts: it is the one the client attached
     * last.
     */
    private class Guard implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers,
                                                          ServerCallHandler<Q, R> next) {
            Iterable<String> strategies = headers.getAll(STRATEGY_HEADER);
            String sStrategy = strategies == null ? null : strategies.iterator().next();
            if (m_sStrategy != null && sStrategy != null && !sStrategy.equals(m_sStrategy)) {
                call.close(Status.FAILED_PRECONDITION.withDescription("status: 456 unknown strategy " + sStrategy), new Metadata());
                return new ServerCall.Listener<>() {};
            }
            if (SUSPENDED.equals(m_sClusterState)
                    && call.getMethodDescriptor().getServiceName().equals(QueryEngineServiceGrpc.SERVICE_NAME)) {
                call.close(Status.UNAVAILABLE.withDescription("The cluster is suspended"), new Metadata());
                return new ServerCall.Listener<>() {};
            }
            return next.startCall(call, headers);
        }
    }

    /**
     * Answers with what the call gives, or with its failure: an H2 error goes back as
     * INVALID_ARGUMENT with its message and its SQLState in the "sqlState" trailer.
     */
    private static <T> void respond(StreamObserver<T> observer, Callable<T> call) {
        T response;
        try {
            response = call.call();
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        } catch (Exception e) {
            Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
            Metadata trailers = new Metadata();
            if (cause instanceof SQLException && ((SQLException) cause).getSQLState() != null) {
                trailers.put(Metadata.Key.of("sqlState", Metadata.ASCII_STRING_MARSHALLER), ((SQLException) cause).getSQLState());
            }
            Status status = cause instanceof SQLException ? Status.INVALID_ARGUMENT : Status.INTERNAL;
            observer.onError(status.withDescription(cause.getMessage()).asRuntimeException(trailers));
            return;
        }
        observer.onNext(response);
        observer.onCompleted();
    }

    private void checkSession(String sSessionId) {
        if (!m_sessions.contains(sSessionId)) {
            throw accessDenied("unknown session");
        }
    }

    private Query query(String sSessionId, String sQueryId) {
        checkSession(sSessionId);
        Query query = m_queries.get(sQueryId);
        if (query == null) {
            throw Status.NOT_FOUND.withDescription("Unknown query " + sQueryId).asRuntimeException();
        }
        return query;
    }

    private static FieldType fieldType(int nSqlType) {
        switch (nSqlType) {
            case Types.BOOLEAN:
            case Types.BIT:
                return FieldType.BOOLEAN;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                return FieldType.INTEGER;
            case Types.BIGINT:
                return FieldType.LONG;
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.DECIMAL:
            case Types.NUMERIC:
                return FieldType.DOUBLE;
            case Types.DATE:
                return FieldType.DATE;
            case Types.TIMESTAMP:
                return FieldType.DATETIME;
            default:
                return FieldType.STRING;
        }
    }

    /**
     * Binds each value to its 1-based index by its FieldType name; other types bind as text.
     */
    private static void bind(PreparedStatement statement, List<ParameterValue> params) throws SQLException {
        for (ParameterValue param : params) {
            int nIndex = param.getIndex();
            String sValue = param.getValue();
            switch (param.getType()) {
                case "BOOLEAN":
                    statement.setBoolean(nIndex, Boolean.parseBoolean(sValue));
                    break;
                case "INTEGER":
                    statement.setInt(nIndex, Integer.parseInt(sValue));
                    break;
                case "LONG":
                    statement.setLong(nIndex, Long.parseLong(sValue));
                    break;
                case "DOUBLE":
                    statement.setDouble(nIndex, Double.parseDouble(sValue));
                    break;
                case "DATE":
                    statement.setDate(nIndex, Date.valueOf(sValue));
                    break;
                case "DATETIME":
                    statement.setTimestamp(nIndex, Timestamp.valueOf(sValue));
                    break;
                default:
                    statement.setString(nIndex, sValue);
            }
        }
    }

    /**
     * Runs EXPLAIN or EXPLAIN ANALYZE of the query's SQL with its parameter values.
     */
    private static String plan(Query query, String sExplain) throws SQLException {
        try (PreparedStatement statement = query.m_connection.prepareStatement(sExplain + " " + query.m_sSql)) {
            bind(statement, query.m_params);
            try (ResultSet resultSet = statement.executeQuery()) {
                resultSet.next();
                return resultSet.getString(1);
            }
        }
    }

    private class QueryEngine extends QueryEngineServiceGrpc.QueryEngineServiceImplBase {

        @Override
        public void authenticate(AuthenticateRequest request, StreamObserver<AuthenticateResponse> observer) {
            respond(observer, () -> {
                if (!isUser(request.getUser(), request.getPassword())) {
                    throw accessDenied("wrong user name or password");
                }
                String sSessionId = UUID.randomUUID().toString();
                m_sessions.add(sSessionId);
                AuthenticateResponse.Builder response = AuthenticateResponse.newBuilder().setSessionId(sSessionId);
                if (m_sStrategy != null) {
                    response.setNewStrategy(m_sStrategy);
                }
                return response.build();
            });
        }

        @Override
        public void identifyPlanner(IdentifyPlannerRequest request, StreamObserver<IdentifyPlannerResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                return IdentifyPlannerResponse.newBuilder()
                        .setExistingQuery(ExistingQuery.newBuilder().setQueryId(UUID.randomUUID().toString()))
                        .setPlannerIp("standin-planner")
                        .setQueueMessage(IdentifyPlannerResponse.QueueMessage.GO_AHEAD)
                        .build();
            });
        }

        @Override
        public void prepareStatementV2(PrepareStatementV2Request request, StreamObserver<PrepareStatementResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                String sQueryId = request.getExistingQuery().getQueryId().isEmpty()
                        ? UUID.randomUUID().toString() : request.getExistingQuery().getQueryId();
                Connection connection = DriverManager.getConnection(m_sH2Url);
                try {
                    if (!request.getSchema().isEmpty()) {
                        connection.setSchema(request.getSchema());
                    }
                    PreparedStatement statement = connection.prepareStatement(request.getQueryString());
                    m_queries.put(sQueryId, new Query(connection, statement, request.getQueryString()));
                } catch (SQLException e) {
                    connection.close();
                    throw e;
                }
                return PrepareStatementResponse.newBuilder().setQueryId(sQueryId)
                        .setEngineIP("standin-engine").setSessionId(request.getSessionId()).build();
            });
        }

        /**
         * Binds the values and starts the query; its rows, or its failure, reach the first fetch.
         */
        @Override
        public void executeStatementV2(ExecuteStatementV2Request request, StreamObserver<ExecuteStatementResponse> observer) {
            respond(observer, () -> {
                Query query = query(request.getSessionId(), request.getQueryId());
                query.m_params = request.getParamsList();
                bind(query.m_statement, query.m_params);
                query.m_result = m_executor.submit(
                        () -> query.m_statement.execute() ? query.m_statement.getResultSet() : null);
                return ExecuteStatementResponse.newBuilder().setSessionId(request.getSessionId()).build();
            });
        }

        @Override
        public void getResultMetadata(GetResultMetadataRequest request, StreamObserver<GetResultMetadataResponse> observer) {
            respond(observer, () -> GetResultMetadataResponse.newBuilder()
                    .setResultMetaData(query(request.getSessionId(), request.getQueryId()).m_metadata)
                    .setSessionId(request.getSessionId()).build());
        }

        /**
         * Waits for the query, then sends up to the batch size of its rows; no rows once drained.
         */
        @Override
        public void getNextResultBatch(GetNextResultBatchRequest request, StreamObserver<GetNextResultBatchResponse> observer) {
            respond(observer, () -> {
                Query query = query(request.getSessionId(), request.getQueryId());
                if (query.m_result == null) {
                    throw Status.FAILED_PRECONDITION.withDescription("The query is not executed").asRuntimeException();
                }
                ResultSet resultSet = query.m_result.get();
                ByteArrayOutputStream rows = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(rows);
                int nRows = 0;
                while (resultSet != null && nRows < m_nBatchRows && resultSet.next()) {
                    for (int i = 0; i < query.m_aTypes.length; i++) {
                        writeValue(out, resultSet, i + 1, query.m_aTypes[i]);
                    }
                    nRows++;
                }
                ByteArrayOutputStream batch = new ByteArrayOutputStream();
                new DataOutputStream(batch).writeInt(nRows);
                rows.writeTo(batch);
                return GetNextResultBatchResponse.newBuilder().setResultBatch(ByteString.copyFrom(batch.toByteArray()))
                        .setSessionId(request.getSessionId()).build();
            });
        }

        @Override
        public void explain(ExplainRequest request, StreamObserver<ExplainResponse> observer) {
            respond(observer, () -> ExplainResponse.newBuilder()
                    .setExplain(plan(query(request.getSessionId(), request.getQueryId()), "EXPLAIN"))
                    .setSessionId(request.getSessionId()).build());
        }

        @Override
        public void explainAnalyze(ExplainAnalyzeRequest request, StreamObserver<ExplainAnalyzeResponse> observer) {
            respond(observer, () -> ExplainAnalyzeResponse.newBuilder()
                    .setExplainAnalyze(plan(query(request.getSessionId(), request.getQueryId()), "EXPLAIN ANALYZE"))
                    .setIsCached(false).setSessionId(request.getSessionId()).build());
        }

        /**
         * Cancels the query if it runs, and forgets it.
         */
        @Override
        public void clearOrCancelQuery(ClearOrCancelQueryRequest request, StreamObserver<ClearOrCancelQueryResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                Query query = m_queries.remove(request.getQueryId());
                if (query != null) {
                    query.m_statement.cancel();
                    // H2 closes a connection only once its running statement returns.
                    m_executor.submit(() -> {
                        query.m_connection.close();
                        return null;
                    });
                }
                return ClearOrCancelQueryResponse.newBuilder().setSessionId(request.getSessionId()).build();
            });
        }

        @Override
        public void getCataloges(GetCatalogesRequest request, StreamObserver<GetCatalogesResponse> observer) {
            respond(observer, () -> {
                try (Connection connection = DriverManager.getConnection(m_sH2Url);
                     ResultSet catalogs = connection.getMetaData().getCatalogs()) {
                    GetCatalogesResponse.Builder response = GetCatalogesResponse.newBuilder();
                    while (catalogs.next()) {
                        String sName = catalogs.getString("TABLE_CAT");
                        response.addCatalogResponses(CatalogResponse.newBuilder().setName(sName)
                                .setIsDefault(sName.equals(connection.getCatalog())));
                    }
                    return response.build();
                }
            });
        }

        @Override
        public void getSchemaNamesV2(GetSchemaNamesV2Request request, StreamObserver<GetSchemaNamesResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                GetSchemaNamesResponse.Builder response = GetSchemaNamesResponse.newBuilder().setSessionId(request.getSessionId());
                try (Connection connection = DriverManager.getConnection(m_sH2Url);
                     ResultSet schemas = connection.getMetaData().getSchemas(request.getCatalog(), null)) {
                    while (schemas.next()) {
                        response.addSchemas(schemas.getString("TABLE_SCHEM"));
                    }
                }
                return response.build();
            });
        }

        @Override
        public void getTablesV2(GetTablesV2Request request, StreamObserver<GetTablesResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                GetTablesResponse.Builder response = GetTablesResponse.newBuilder().setSessionId(request.getSessionId());
                try (Connection connection = DriverManager.getConnection(m_sH2Url);
                     ResultSet tables = connection.getMetaData().getTables(request.getCatalog(), request.getSchema(), null, null)) {
                    while (tables.next()) {
                        response.addTables(tables.getString("TABLE_NAME"));
                    }
                }
                return response.build();
            });
        }

        @Override
        public void getColumnsV2(GetColumnsV2Request request, StreamObserver<GetColumnsResponse> observer) {
            respond(observer, () -> {
                checkSession(request.getSessionId());
                GetColumnsResponse.Builder response = GetColumnsResponse.newBuilder().setSessionId(request.getSessionId());
                try (Connection connection = DriverManager.getConnection(m_sH2Url)) {
                    DatabaseMetaData metaData = connection.getMetaData();
                    try (ResultSet columns = metaData.getColumns(request.getCatalog(), request.getSchema(), request.getTable(), null)) {
                        while (columns.next()) {
                            response.addFieldInfo(GFieldInfo.newBuilder().setFieldName(columns.getString("COLUMN_NAME"))
                                    .setFieldType(fieldType(columns.getInt("DATA_TYPE")).name()));
                        }
                    }
                }
                return response.build();
            });
        }
    }

    /**
     * Writes one value as a result batch carries it (see E6ResultSet): "is null", then the value.
     */
    private static void writeValue(DataOutputStream out, ResultSet resultSet, int nColumn, FieldType type)
            throws SQLException, IOException {
        boolean bIsNull = resultSet.getObject(nColumn) == null;
        out.writeBoolean(bIsNull);
        if (bIsNull) {
            return;
        }
        switch (type) {
            case BOOLEAN:
                out.writeBoolean(resultSet.getBoolean(nColumn));
                break;
            case INTEGER:
                out.writeInt(resultSet.getInt(nColumn));
                break;
            case LONG:
                out.writeLong(resultSet.getLong(nColumn));
                break;
            case DOUBLE:
                out.writeDouble(resultSet.getDouble(nColumn));
                break;
            case DATE:
                out.writeLong(resultSet.getObject(nColumn, LocalDate.class).toEpochDay() * 86_400_000L);
                break;
            case DATETIME:
                LocalDateTime dateTime = resultSet.getObject(nColumn, LocalDateTime.class);
                out.writeLong(dateTime.toInstant(ZoneOffset.UTC).toEpochMilli());
                out.writeInt(dateTime.getNano());
                break;
            default:
                out.writeUTF(resultSet.getString(nColumn));
        }
    }

    private class Cluster extends ClusterServiceGrpc.ClusterServiceImplBase {

        /**
         * Checks the user, then moves the cluster to sNewState, or only reads it when null.
         */
        private String changeState(String sUser, String sPassword, String sNewState) {
            if (!isUser(sUser, sPassword)) {
                throw accessDenied("wrong user name or password");
            }
            if (sNewState != null) {
                m_sClusterState = sNewState;
            }
            return m_sClusterState;
        }

        @Override
        public void status(ClusterStatusRequest request, StreamObserver<ClusterStatusResponse> observer) {
            respond(observer, () -> ClusterStatusResponse.newBuilder()
                    .setStatus(changeState(request.getUser(), request.getPassword(), null)).build());
        }

        @Override
        public void suspend(SuspendRequest request, StreamObserver<SuspendResponse> observer) {
            respond(observer, () -> SuspendResponse.newBuilder()
                    .setStatus(changeState(request.getUser(), request.getPassword(), SUSPENDED)).build());
        }

        @Override
        public void resume(ResumeRequest request, StreamObserver<ResumeResponse> observer) {
            respond(observer, () -> ResumeResponse.newBuilder()
                    .setStatus(changeState(request.getUser(), request.getPassword(), ACTIVE)).build());
        }
    }
}
