/*
 * Holds the constants the driver shares, such as URL delimiters, property names and default
 * timeouts. It also offers helpers for SQL LIKE matching, for logging, and for spotting one server
 * status in error messages.
 */
package io.e6.jdbc.common;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.Util;

public class Utility {
    /**
     * The two separators are chars because E6UriParser compares them with single characters of the
     * URL.
     */
    public static final char SLASH_DELIMITER = '/';
    public static final String AMP_DELIMITER = "&";
    public static final String EQUAL_DELIMITER = "=";
    public static final char COLON_DELIMITER = ':';
    public static final String JDBC_TYPE_PATTERN = "jdbc:e6data://";
    public static final String EMPTY_STRING = "";
    public static final String BACK_TICK = "`";
    public static final String DOUBLE_QUOTE = "\"";
    public static final String THREAD_SERVICE_NAME = "QueryEngine";
    public static final String INFO_USER = "user";
    public static final String INFO_PASSWORD = "password";
    public static final String INFO_CURRENT_USER_FOR_IMPERSONATION = "CURRENT_USER_FOR_IMPERSONATION";
    public static final String FORCE_DEFAULT_ATTRIBUTE_NAME = "forceDefault";
    public static final String DEFAULT_EXTERNAL_DBMS_CATALOG = "Databases";
    public static final String OPERATION_NOT_SUPPORTED =
            "Detail: Not supported/implemented method: %s for Class: %s at Line: %d";
    public static final String OPERATION_NOT_SUPPORTED_INFO = "JDBC not supported for operation : %s %s";
    public static final String CONNECTION_TIMEOUT = "connectionTimeout";
    /**
     * 10 seconds; the query default below is 5 minutes.
     */
    public static final long DEFAULT_CONNECTION_TIMEOUT_IN_MILLIS = 10000;
    public static final int DEFAULT_QUERY_TIMEOUT_IN_SECONDS = 300;
    public static final String IDLE_TIMEOUT = "IDLE_TIMEOUT";
    public static final String KEEP_ALIVE = "KEEP_ALIVE";
    public static final String AUTO_RESUME = "auto-resume";
    public static final String AUTO_RESUME_DEFAULT = "false";

    private static final String UNKNOWN_STRATEGY_ERROR1 = "status: 456";
    private static final String UNKNOWN_STRATEGY_ERROR2 = "status code 456";

    public static boolean like(String inputString, String pattern) {
        /*
        %	The percent sign represents zero, one, or multiple characters
        _	The underscore represents a single character
         */
        // Quote the pattern's literal characters, then end the quote for _ as . and % as .*? in reg ex
        String regex = Pattern.quote(pattern)
                .replace("_", "\\E.\\Q")
                .replace("%", "\\E.*?\\Q");

        // For pattern 'a_c%' the regex becomes \Qa\E.\Qc\E.*?\Q\E, so 'ABCxyz' matches: case is
        // ignored, DOTALL lets the wildcards cross line breaks, and matches() requires the whole
        // input. '_' and '%' are always wildcards, since no escape form exists.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE |
                        Pattern.DOTALL);
        return p.matcher(inputString).matches();
    }

    public static void printUnsupportedFeatureLog(org.slf4j.Logger sLogger, String message) {
        // Index 0 is getStackTrace and 1 is this method, so 2 is the caller whose method, class
        // and line are logged; both messages go out at debug level.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
        sLogger.debug(String.format(OPERATION_NOT_SUPPORTED_INFO, stackTraceElement.getMethodName(), message));
        sLogger.debug(String.format(OPERATION_NOT_SUPPORTED,
                stackTraceElement.getMethodName(),
                stackTraceElement.getClassName(),
                stackTraceElement.getLineNumber()));
    }

    public static Logger getLogger() {
        // Util.getCallingClass names the logger after the class calling this method, so
        // ThriftUtility's static logger is named for ThriftUtility.
        return LoggerFactory.getLogger(Util.getCallingClass());
    }

    public static boolean isUnknownStrategyError(Throwable t) {
        // Matches either wording of the status text; an error without a message is not one.
        String sMessage = t.getMessage();
        return sMessage != null && (sMessage.contains(UNKNOWN_STRATEGY_ERROR1) || sMessage.contains(UNKNOWN_STRATEGY_ERROR2));
    }
}
