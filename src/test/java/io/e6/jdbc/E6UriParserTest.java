/*
 * Checks how E6UriParser turns the text after the driver prefix into an E6URI: host and port
 * before the slash, then key=value attributes joined by ampersands. Every case builds its URL
 * through the parse helper, so a change to Utility.JDBC_TYPE_PATTERN reaches all of them. The
 * tests cover reading each attribute, the defaults when attributes are absent, and the distinct
 * messages for a missing host, port or database.
 */
package io.e6.jdbc;

import io.e6.jdbc.common.Quoting;
import io.e6.jdbc.common.Utility;
import io.e6.jdbc.exception.InvalidUrlException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class E6UriParserTest {

    /**
     * Prefixes the given text with Utility.JDBC_TYPE_PATTERN so each test writes only host, port
     * and attributes; parse() runs at once, so a malformed URL throws from this call.
     */
    private static E6URI parse(String rest) {
        return new E6UriParser(Utility.JDBC_TYPE_PATTERN + rest).parse();
    }

    @Test
    void parsesHostPortAndEveryAttribute() {
        E6URI uri = parse("cluster.example:8082/database=sales&catalog=hive&cluster-name=c1&secure=true"
                + "&quoting=BACK_TICK&identify-planner=true&auto-resume=false");
        assertEquals("cluster.example", uri.getHost());
        assertEquals(8082, uri.getPort());
        assertEquals("sales", uri.getSchema());
        assertEquals("hive", uri.getCatalog());
        // The cluster-name attribute is read back through getClusterUUID, so the URL key and the
        // getter name differ.
        assertEquals("c1", uri.getClusterUUID());
        assertTrue(uri.isSecureChannel());
        assertEquals(Quoting.BACK_TICK, uri.getQuoting());
        assertTrue(uri.shouldIdentifyPlanner());
        assertFalse(uri.shouldAutoResume());
    }

    @Test
    void absentAttributesTakeTheirDefaults() {
        E6URI uri = parse("localhost:50051/database=public");
        assertEquals(Quoting.DOUBLE_QUOTE, uri.getQuoting());
        assertTrue(uri.shouldAutoResume());
        assertFalse(uri.isSecureChannel());
        assertFalse(uri.shouldIdentifyPlanner());
        // An absent catalog reads as an empty string, not null.
        assertEquals("", uri.getCatalog());
    }

    @Test
    void rejectsUrlsWithoutHostPortOrDatabase() {
        // An empty host before the colon counts as no host, and each missing part has its own
        // message.
        assertEquals("There is no host provided",
                assertThrows(InvalidUrlException.class, () -> parse(":8082/database=x")).getMessage());
        assertEquals("There is no port provided",
                assertThrows(InvalidUrlException.class, () -> parse("localhost")).getMessage());
        assertEquals("There is no schema provided",
                assertThrows(InvalidUrlException.class, () -> parse("localhost:8082/catalog=c")).getMessage());
        // A non-numeric port and a database key with no equals sign also fail, though their
        // messages are not pinned here.
        assertThrows(InvalidUrlException.class, () -> parse("localhost:port/database=x"));
        assertThrows(InvalidUrlException.class, () -> parse("localhost:8082/database"));
    }

    @Test
    void rejectsAnUnknownQuoting() {
        // An unknown quoting value passes the parse; the failure appears only when getQuoting is
        // called, and it is IllegalArgumentException rather than InvalidUrlException.
        E6URI uri = parse("localhost:8082/database=x&quoting=CURLY");
        assertThrows(IllegalArgumentException.class, uri::getQuoting);
    }
}
