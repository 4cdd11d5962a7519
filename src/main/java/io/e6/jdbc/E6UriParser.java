package io.e6.jdbc;

import io.e6.jdbc.common.Utility;

import java.util.Arrays;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * E6UriParser will parse uri to a structure containing attributes separated by "&"
 * -- Example if jdbc url is
 *   jdbc:e6data://<host>:<port>/database=<schema>&cluster-name=<clusterid>&secure=<secure>&useDeclaredFileSystem=<useDeclaredFileSystem>&forceDefault=<forceDefault>&quoting=<quoting>
 *   Will generate map attributes with key value for each attribute
 *   database = <schema>
 *   cluster-name = <clusterid>
 *   secure = <secure>
 *   useDeclaredFileSystem = <useDeclaredFileSystem>
 *   forceDefault = <forceDefault>
 *   quoting = <quoting>
 */
public class E6UriParser {
    private final String m_url;
    private static final Logger s_logger = LoggerFactory.getLogger(E6UriParser.class);

    public E6UriParser(String url) {
        m_url = url;
    }

    /**
     * The prefix is removed wherever it occurs in the URL.
     */
    public E6URI parse() {
        /*
        An example example of JDBC url"
        return "jdbc:e6data://cluster.example:8082/database=e6data&cluster-name=cluster-1&forceDefault=true&useDeclaredFileSystem=true&quoting=DOUBLE_QUOTE";

        The URI is separated by following delimiters
              - "/" after "jdbc:e6data://"
              - ":" for port
        At a high level this is how we parse:
        1. Break down each component separated by the delimiters above
            - is it last component
            - populate object with the component from the url
        2. Validate for
            - valid host
            - valid port
            - valid schema
         */
        String urlComponent = m_url.replace(Utility.JDBC_TYPE_PATTERN, "");

        int totalSize = urlComponent.length();
        int start = 0;
        int end = 0;

        E6URI e6URI = new E6URI();

        // "host:8082/database=x&secure=true" splits into "host", "8082" and
        // "database=x&secure=true". Every setter sees each component, but each acts only on its
        // own position.
        while (end < totalSize) {
            // Keep moving forward until we reach the end of the component.
            while (end != totalSize && !isASeparator(urlComponent.charAt(end))) {
                end++;
            }

            String text = urlComponent.substring(start, end);

            // Skips the separator. When end already equals totalSize, this pushes it past the
            // length and ends the loop.
            end++;
            start = end;
            // Setter order matters: calling setHost first would let the same component also become
            // the port. An empty component such as in "host::8082" reaches setPort and is rejected
            // as a port.
            e6URI.setAttributes(text);
            e6URI.setPort(text);
            e6URI.setHost(text);
        }

        checkValidURI(e6URI);

        return e6URI;
    }

    private void checkValidURI(E6URI uri) {
        uri.validateHost();
        uri.validatePort();
        uri.validateSchema();
    }

    private boolean isASeparator(char character) {
        return Collections.unmodifiableList(Arrays.asList(
                Utility.COLON_DELIMITER,
                Utility.SLASH_DELIMITER
        )).contains(character);
    }
}
