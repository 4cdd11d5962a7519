/*
 * Runs one SQL query and prints a header of each column's name and type, then each row with its
 * values joined by " | ". Then it opens a separate client on the same URL and properties and
 * prints each catalog, its schemas and the tables of each schema. The first four arguments are
 * read without checks, so fewer of them ends in an ArrayIndexOutOfBoundsException.
 */
import io.e6.jdbc.common.Utility;
import io.e6.jdbc.connection.E6GrpcClient;
import io.e6.jdbc.preparedStatement.E6Statement;
import io.e6.jdbc.service.CatalogResponse;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Properties;

/**
 * Runs one query and browses the server: Query host:port user password "SQL text" [database [catalog]].
 */
public class Query {
    public static void main(String[] args) throws Exception {
        String sDatabase = args.length > 4 ? args[4] : "PUBLIC";
        String sCatalog = args.length > 5 ? args[5] : "SAMPLE";
        // With args[0] "h:9000" and no optional arguments, the URL ends in
        // "h:9000/database=PUBLIC&catalog=SAMPLE" after the driver's prefix.
        String sUrl = Utility.JDBC_TYPE_PATTERN + args[0] + "/database=" + sDatabase + "&catalog=" + sCatalog;
        Properties properties = new Properties();
        properties.setProperty("user", args[1]);
        properties.setProperty("password", args[2]);

        E6Statement statement = new E6Statement(sUrl, properties);
        try {
            ResultSet resultSet = statement.executeQuery(args[3]);
            ResultSetMetaData metaData = resultSet.getMetaData();
            StringBuilder header = new StringBuilder();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // The separator goes before each column but the first, so two columns print as "a
                // T1 | b T2".
                header.append(i > 1 ? " | " : "").append(metaData.getColumnName(i))
                        .append(' ').append(metaData.getColumnTypeName(i));
            }
            System.out.println(header);
            while (resultSet.next()) {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    // A SQL NULL comes back from getString as null, which StringBuilder prints as
                    // "null".
                    row.append(i > 1 ? " | " : "").append(resultSet.getString(i));
                }
                System.out.println(row);
            }
        } finally {
            // Closed in finally so that a failing query or a failing read still releases the
            // statement before the catalog browse starts.
            statement.close();
        }

        E6GrpcClient client = new E6GrpcClient(sUrl, properties);
        try {
            // The browsing calls below need the session that authenticate sets up.
            client.authenticate();
            for (CatalogResponse catalog : client.getCatalogs()) {
                System.out.println("catalog " + catalog.getName() + (catalog.isDefault() ? " (default)" : ""));
                for (String sSchema : client.getSchemas(catalog.getName())) {
                    // getTables reads the catalog and schema set on the client, so both are set
                    // before each call rather than passed in.
                    client.setCatalog(catalog.getName());
                    client.setSchema(sSchema);
                    System.out.println("  schema " + sSchema + ": " + client.getTables());
                }
            }
        } finally {
            client.close();
        }
    }
}
