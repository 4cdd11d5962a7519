package io.e6.jdbc.service;

/**
 * A column of a table as the server describes it: its name and its FieldType name.
 */
public class TFieldInfo {
    private final String m_sFieldName;
    private final String m_sFieldType;

    public TFieldInfo(String sFieldName, String sFieldType) {
        m_sFieldName = sFieldName;
        m_sFieldType = sFieldType;
    }

    public String getFieldName() {
        return m_sFieldName;
    }

    public String getFieldType() {
        return m_sFieldType;
    }
}
