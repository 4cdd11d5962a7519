package io.e6.jdbc.service;

/**
 * A value bound to a parameter of a prepared query: its index, its type name and the value as text.
 */
public class ParameterValue {
    private final int m_nIndex;
    private final String m_sType;
    private final String m_sValue;

    public ParameterValue(int nIndex, String sType, String sValue) {
        m_nIndex = nIndex;
        m_sType = sType;
        m_sValue = sValue;
    }

    public int getIndex() {
        return m_nIndex;
    }

    public String getType() {
        return m_sType;
    }

    public String getValue() {
        return m_sValue;
    }
}
