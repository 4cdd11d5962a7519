package io.e6.schema;

import io.e6.converters.E6Date;
import io.e6.converters.E6TimeStamp;

import java.sql.Types;

/**
 * The column types of a result. Their names travel in the result metadata, and each says how a
 * value is written in a result batch (see E6ResultSet).
 */
public enum FieldType {
    BOOLEAN(Types.BOOLEAN, 1, Boolean.class),
    INTEGER(Types.INTEGER, 4, Integer.class),
    LONG(Types.BIGINT, 8, Long.class),
    DOUBLE(Types.DOUBLE, 8, Double.class),
    // Strings have no fixed size: their length travels with each value.
    STRING(Types.VARCHAR, 0, String.class),
    // Milliseconds since epoch.
    DATE(Types.DATE, 8, E6Date.class),
    // Milliseconds since epoch, then the nanos of the second.
    DATETIME(Types.TIMESTAMP, 12, E6TimeStamp.class);

    private final int m_nSQLType;
    private final int m_nFieldSizeInBytes;
    private final Class<?> m_javaClass;

    FieldType(int nSQLType, int nFieldSizeInBytes, Class<?> javaClass) {
        m_nSQLType = nSQLType;
        m_nFieldSizeInBytes = nFieldSizeInBytes;
        m_javaClass = javaClass;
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

    /**
     * The class of the values that a result set gives for this type.
     */
    public Class<?> getJavaClass() {
        return m_javaClass;
    }
}
