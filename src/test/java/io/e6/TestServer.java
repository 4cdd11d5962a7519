package io.e6;

import io.e6.jdbc.common.Utility;
import io.e6.stubs.QueryEngineStandIn;
import io.grpc.Metadata;

import java.util.Map;
import java.util.Properties;

/**
 * The stand-in of this test JVM, started once: ClusterStateHandler keeps the first host and port
 * that a process gives it. It sends 2 rows per batch and takes the strategy "blue".
 */
public final class TestServer {
    public static final String USER = "alice";
    public static final String PASSWORD = "secret";
    public static final String H2_URL = "jdbc:h2:mem:tests;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/sample.sql'";
    private static QueryEngineStandIn s_standIn;

    private TestServer() {
    }

    public static synchronized QueryEngineStandIn get() throws Exception {
        if (s_standIn == null) {
            s_standIn = new QueryEngineStandIn(Map.of("port", "0", "users", USER + ":" + PASSWORD,
                    "batch", "2", "h2", H2_URL, "strategy", "blue"));
        }
        return s_standIn;
    }

    /**
     * A URL of the given server in schema PUBLIC of catalog TESTS, with more attributes after it.
     */
    public static String url(QueryEngineStandIn standIn, String sMoreAttributes) {
        return Utility.JDBC_TYPE_PATTERN + "localhost:" + standIn.getPort() + "/database=PUBLIC&catalog=TESTS"
                + sMoreAttributes;
    }

    public static String url() throws Exception {
        return url(get(), "");
    }

    public static Properties properties(String sUser, String sPassword) {
        Properties properties = new Properties();
        properties.setProperty("user", sUser);
        if (sPassword != null) {
            properties.setProperty("password", sPassword);
        }
        return properties;
    }

    public static Properties properties() {
        return properties(USER, PASSWORD);
    }

    /**
     * The values a call carried under a header, joined by commas, or "-" when it carried none.
     */
    public static String headerValues(Metadata headers, String sKey) {
        Iterable<String> values = headers.getAll(Metadata.Key.of(sKey, Metadata.ASCII_STRING_MARSHALLER));
        return values == null ? "-" : String.join(",", values);
    }
}
