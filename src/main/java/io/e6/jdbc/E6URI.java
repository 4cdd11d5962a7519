/*
 * Holds the host, port and key=value attributes of a JDBC URL as E6UriParser splits it at ':' and
 * '/', and answers typed questions about those attributes. The parser hands every component to
 * setAttributes, then setPort, then setHost, and each setter acts only once the earlier fields are
 * filled. As a result the first component becomes the host, the next the port and later ones
 * attributes. The validate methods run after all components are seen.
 */
package io.e6.jdbc;

import io.e6.jdbc.common.Quoting;
import io.e6.jdbc.common.Utility;
import io.e6.jdbc.exception.InvalidUrlException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Object to store url parameters for a valid JDBC url
 *
 * Attributes
 * - host
 * - port
 * - Attributes for parameters in the JDBC url
 */

public class E6URI {

    private static final String SCHEMA_ATTRIBUTE_NAME = "database";
    private static final String CLUSTER_UUID_ATTRIBUTE_NAME = "cluster-name";
    private static final String SECURE_CHANNEL_ATTRIBUTE_NAME = "secure";
    private static final String IDENTIFY_PLANNER = "identify-planner";
    private static final String QUOTING_ATTRIBUTE_NAME = "quoting";
    private static final String CATALOG_ATTRIBUTE_NAME = "catalog";
    private final Map<String, String> m_attributes = new HashMap<>();
    private String m_host;
    private int m_port;

    public String getHost() {
        return m_host;
    }
    public void setHost(String host) {
        if (m_host == null) {
            m_host = host;
        }
    }
    /**
     * Acts only after the host is set and while no port is stored. For 'h:8082/...' the second
     * component '8082' becomes 8082. For 'h/database=x' the attribute text reaches this method as
     * the second component and fails as 'Not a valid port'.
     */
    public void setPort(String port) {
        if (m_host != null) {
            if (m_port == 0) {
                try {
                    m_port = Integer.parseInt(port);
                } catch (NumberFormatException exception) {
                    throw new InvalidUrlException("Not a valid port: " + port);
                }
            }
        }
    }
    public void setAttributes(String attributes) {
        try {
            // Components that arrive before the port is parsed are skipped, which keeps the host
            // and port texts out of the map.
            if (m_port != 0) {
                // Pairs are split on '&' and then on '='. A pair without '=' leaves attribute[1]
                // out of range, and that or any other failure becomes InvalidUrlException. A
                // repeated key keeps its last value.
                String[] attributesList = attributes.split(Utility.AMP_DELIMITER);
                for (String s : attributesList) {
                    String[] attribute = s.split(Utility.EQUAL_DELIMITER);
                    m_attributes.put(attribute[0], attribute[1]);
                }
            }
        } catch (Exception e) {
            throw new InvalidUrlException("Unable to set attributes");
        }
    }
    public int getPort() {
        return m_port;
    }
    public void validateHost() {
        if (m_host == null || m_host.isEmpty())
            throw new InvalidUrlException("There is no host provided");
    }
    public void validatePort() {
        if (m_port == 0) {
            throw new InvalidUrlException("There is no port provided");
        }
    }
    public void validateSchema() {
        if (m_attributes.get(SCHEMA_ATTRIBUTE_NAME) == null) {
            throw new InvalidUrlException("There is no schema provided");
        }
    }

    public String getAttribute(String name) {
        String attributeValue = m_attributes.get(name);
        // A missing key comes back as the empty string, which the typed getters below treat as
        // their default.
        return attributeValue == null ? "" : attributeValue;
    }

    public String getSchema() {
        return getAttribute(SCHEMA_ATTRIBUTE_NAME);
    }

    public String getClusterUUID() {
        return getAttribute(CLUSTER_UUID_ATTRIBUTE_NAME);
    }

    public boolean isSecureChannel() {
        return Boolean.parseBoolean(getAttribute(SECURE_CHANNEL_ATTRIBUTE_NAME));
    }

    public String getCurrentUserForImpersonation() {
        return getAttribute(Utility.INFO_CURRENT_USER_FOR_IMPERSONATION);
    }

    public boolean shouldAutoResume() {
        String autoResume = getAttribute(Utility.AUTO_RESUME);
        // Unlike the other flags, auto-resume defaults to true: it is false only when set to a
        // value other than 'true' (case ignored).
        return "".equals(autoResume) || Boolean.parseBoolean(autoResume);
    }
    public boolean shouldIdentifyPlanner() {
        return Boolean.parseBoolean(getAttribute(IDENTIFY_PLANNER));
    }

    public Quoting getQuoting() {
        try {
            // The value must match a Quoting constant name exactly, case included. 'double_quote'
            // fails valueOf and is rethrown as IllegalArgumentException listing the allowed names,
            // while any other Throwable is wrapped in RuntimeException.
            String quotingValue = getAttribute(QUOTING_ATTRIBUTE_NAME);
            // Double quote is the default
            return "".equals(quotingValue) ? Quoting.DOUBLE_QUOTE :
                    Quoting.valueOf(quotingValue);
        } catch (Throwable t) {
            // Catch parsing error and chain exception
            if (t instanceof IllegalArgumentException)
                throw new IllegalArgumentException("Unsupported quote Allowed quoting types:\t" + Arrays.toString(Quoting.s_values), t);
            throw new RuntimeException(t);
        }
    }
    public String getCatalog() {
        return getAttribute(CATALOG_ATTRIBUTE_NAME);
    }
}
