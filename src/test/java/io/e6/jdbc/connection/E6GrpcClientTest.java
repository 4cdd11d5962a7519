/*
 * Drives E6GrpcClient against the server from TestServer: each test authenticates, then prepares
 * and runs a statement or browses catalog metadata. Rows are read by wrapping the client's result
 * metadata and first batch in an E6ResultSet, which asks the same client for later batches as it
 * advances. Each test calls prepareStatement before executeStatement, and reads or explains only
 * after both.
 */
package io.e6.jdbc.connection;

import io.e6.TestServer;
import io.e6.jdbc.resultset.E6ResultSet;
import io.e6.jdbc.resultset.E6ResultSetMetaData;
import io.e6.jdbc.service.CatalogResponse;
import io.e6.jdbc.service.ParameterValue;
import io.e6.jdbc.service.TFieldInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class E6GrpcClientTest {

    /**
     * Authenticates right after construction so every test works on a logged-in session.
     */
    private static E6GrpcClient connect() throws Exception {
        E6GrpcClient client = new E6GrpcClient(TestServer.url(), TestServer.properties());
        client.authenticate();
        return client;
    }

    @Test
    void executesWithParameterValuesBoundByIndexAndType() throws Exception {
        E6GrpcClient client = connect();
        // The two trailing arguments name the catalog and schema the query runs in.
        client.prepareStatement("SELECT NAME FROM CITIES WHERE COUNTRY = ? AND POPULATION > ? AND CAPITAL = ? ORDER BY ID",
                "TESTS", "PUBLIC");
        // Each parameter carries its 1-based position, a type name and its value as text; Norway,
        // population over 100000 and not a capital leave only Bergen.
        client.executeStatement(List.of(new ParameterValue(1, "STRING", "Norway"),
                new ParameterValue(2, "LONG", "100000"), new ParameterValue(3, "BOOLEAN", "false")));
        // The result set starts with this batch and asks the client for more as next() moves past
        // it.
        E6ResultSet resultSet = new E6ResultSet(client, (E6ResultSetMetaData) client.getResultMetadata(),
                client.getNextBatch());
        assertTrue(resultSet.next());
        assertEquals("Bergen", resultSet.getString(1));
        assertFalse(resultSet.next());
        client.close();
        assertTrue(client.isClosed());
    }

    @Test
    void browsesCatalogsSchemasTablesAndColumns() throws Exception {
        E6GrpcClient client = connect();
        List<String> catalogs = new ArrayList<>();
        for (CatalogResponse catalog : client.getCatalogs()) {
            // An asterisk marks the catalog flagged as default, so the expected list says TESTS is
            // the only catalog and the default one.
            catalogs.add(catalog.getName() + (catalog.isDefault() ? "*" : ""));
        }
        assertEquals(List.of("TESTS*"), catalogs);
        assertTrue(client.getSchemas("TESTS").containsAll(List.of("PUBLIC", "TRAVEL")));
        // getTables takes no arguments and lists the tables of the catalog and schema set here.
        client.setCatalog("TESTS");
        client.setSchema("TRAVEL");
        assertEquals(List.of("TRIPS"), client.getTables());
        List<String> columns = new ArrayList<>();
        // getColumns names catalog, schema and table itself, so it reads PUBLIC even though TRAVEL
        // is the current schema.
        for (TFieldInfo column : client.getColumns("TESTS", "PUBLIC", "CITIES")) {
            columns.add(column.getFieldName() + " " + column.getFieldType());
        }
        assertEquals(List.of("ID INTEGER", "NAME STRING", "COUNTRY STRING", "POPULATION LONG", "AREA DOUBLE",
                "CAPITAL BOOLEAN", "FOUNDED DATE", "UPDATED DATETIME"), columns);
        client.close();
    }

    @Test
    void explainsTheLastQuery() throws Exception {
        E6GrpcClient client = connect();
        client.prepareStatement("SELECT NAME FROM CITIES WHERE ID = 2", "TESTS", "PUBLIC");
        client.executeStatement();
        assertTrue(client.explain().contains("CITIES"), client.explain());
        assertTrue(client.explainAnalyze().contains("CITIES"));
        // A freshly run query is reported as not cached.
        assertFalse(client.getIsCached());
        // clear alone leaves the client closed; the close after it, on an already closed client,
        // must not throw.
        client.clear();
        assertTrue(client.isClosed());
        client.close();
    }
}
