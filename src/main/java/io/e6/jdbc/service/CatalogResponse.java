package io.e6.jdbc.service;

/**
 * A catalog known to the server, and whether it is the default one.
 */
public class CatalogResponse {
    private final String m_sName;
    private final boolean m_bIsDefault;

    public CatalogResponse(String sName, boolean bIsDefault) {
        m_sName = sName;
        m_bIsDefault = bIsDefault;
    }

    public String getName() {
        return m_sName;
    }

    public boolean isDefault() {
        return m_bIsDefault;
    }
}
