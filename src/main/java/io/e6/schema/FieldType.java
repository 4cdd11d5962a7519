package io.e6.schema;

import java.sql.Types;

/**
 * The column types of a result. Their names travel in the result metadata, and each says how a
 * value is written in a result batch (see E6ResultSet).
 */
public enum FieldType {
    BOOLEAN(Types.BOOLEAN, 1),
    INTEGER(Types.INTEGER, 4),
    LONG(Types.BIGINT, 8),
    DOUBLE(Types.DOUBLE, 8),
    // Strings have no fixed size: their length travels with each value.
    STRING(Types.VARCHAR, 0),
    // Milliseconds since epoch.
    DATE(Types.DATE, 8),
    // Milliseconds since epoch, then the nanos of the second.
    DATETIME(Types.TIMESTAMP, 12);

    private final int m_nSQLType;
    private final int m_nFieldSizeInBytes;

    FieldType(int nSQLType, int nFieldSizeInBytes) {
        m_nSQLType = nSQLType;
        m_nFieldSizeInBytes = nFieldSizeInBytes;
    }

    /**
     * The java.sql.Types constant that JDBC callers see for this type.
     */
    public int getSQLType() {
        return m_nSQLType;
    }

    public int getFieldSizeInBytes() {
        return m_nFieldSizeInBytes;
    }
}
