package io.e6.schema;

/**
 * The layout of a row: its columns in order.
 */
public class RowInfo {
    private final FieldInfo[] m_aFieldInfo;

    public RowInfo(FieldInfo[] aFieldInfo) {
        m_aFieldInfo = aFieldInfo;
    }

    public FieldInfo[] getFieldInfo() {
        return m_aFieldInfo;
    }
}
