/*
 * Describes the result columns to JDBC callers from an array of field descriptions, kept in column
 * order. Each per-column lookup turns the 1-based JDBC index into an array position by subtracting
 * one, and the column count is the array length. Names, labels, SQL types, type names, display
 * widths and class names come from each FieldInfo and its FieldType. Flags such as nullability,
 * signedness and read-only status are fixed answers, the same for every column. getRowDataTemplate
 * builds a row holder over the same field array.
 */
package io.e6.jdbc.resultset;

import io.e6.jdbc.exception.E6Exception;
import io.e6.schema.FieldInfo;
import io.e6.schema.FieldType;
import io.e6.schema.RowData;
import io.e6.schema.RowInfo;

import java.sql.JDBCType;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class E6ResultSetMetaData implements ResultSetMetaData {

    /**
     * Column N of the JDBC API is element N-1 here; this array alone decides how many columns
     * exist.
     */
    FieldInfo[] m_aFieldInfo;
    String m_tableName;
    final String m_sCatalogName;
    final String m_sSchemaName;

    /**
     * Constructor.
     * @param aSchema field descriptions of the result columns
     * @param sCatalogName catalog name
     * @param sSchemaName schema name
     */
    public E6ResultSetMetaData(FieldInfo[] aSchema, String sCatalogName, String sSchemaName) {
         // The array is stored as given, not copied, so later changes the caller makes to it show
         // up in every lookup.
         m_aFieldInfo = aSchema;
         m_sCatalogName = sCatalogName;
         m_sSchemaName = sSchemaName;
         m_tableName = "My_Table_Name";
    }

    /**
     * Constructor for metadata without columns.
     */
     public E6ResultSetMetaData(){
        m_aFieldInfo = FieldInfo.EMPTY_FIELD_INFO_ARRAY;
        // This instance has no table, catalog or schema, so getTableName and getSchemaName return
        // null.
        m_tableName = null;
        m_sCatalogName = null;
        m_sSchemaName = null;
     }

    /**
     * @return The number of columns in the ResultSet represented by this object.
     */
    @Override
    public int getColumnCount() {
        return m_aFieldInfo.length;
    }

    @Override
    public boolean isAutoIncrement(int column) {
        return false;
    }

    @Override
    public boolean isCaseSensitive(int column) { return false; }

    @Override
    public boolean isSearchable(int column) {
        return true;
    }

    @Override
    public boolean isCurrency(int column) { return false; }

    @Override
    public int isNullable(int column) { return ResultSetMetaData.columnNullable; }

    @Override
    public boolean isSigned(int column) {
        return true;
    }

    @Override
    public int getColumnDisplaySize(final int nColumnIdx) {
        // Index 1 reads element 0; an index of 0 or one above getColumnCount throws
        // ArrayIndexOutOfBoundsException rather than SQLException.
        final FieldType type = m_aFieldInfo[nColumnIdx - 1].getFieldType();
        // Fixed display widths for strings, dates and datetimes; other types use their byte size.
        if (type == FieldType.STRING) {
            return 80;
        } else if (type == FieldType.DATE) {
            return 10;
        } else if (type == FieldType.DATETIME) {
            return 23;
        } else {
            return type.getFieldSizeInBytes();
        }
    }

    @Override
    public String getColumnLabel(final int nColumnIdx) { return m_aFieldInfo[nColumnIdx - 1].getFieldAlias(); }

    @Override
    public String getColumnName(final int nColumnIdx) { return m_aFieldInfo[nColumnIdx - 1].getFieldName(); }

    @Override
    public String getSchemaName(final int nColumnIdx) {
        // The index is neither used nor range checked, so every column reports the one schema
        // given to the constructor.
        return m_sSchemaName;
    }

    @Override
    public int getPrecision(final int nColumnIdx) { return 0; }

    @Override
    public int getScale(final int nColumnIdx) { return 0; }

    @Override
    public String getTableName(final int nColumnIdx) {
        // Every column reports the one table name held by this instance.
        return m_tableName;
    }

    @Override
    public String getCatalogName(final int nColumnIdx) {
        return "Db_Name"; //Placeholder catalog name
    }

    @Override
    public int getColumnType(final int nColumnIdx) {
        final FieldInfo fieldInfo = m_aFieldInfo[nColumnIdx - 1];

        final FieldType type = fieldInfo.getFieldType();
        // A null field type maps to Types.NULL; getColumnTypeName and getColumnClassName handle it too.
        if (type != null) {
            return type.getSQLType();
        }
        return Types.NULL;
    }

    @Override
    public String getColumnTypeName(final int nColumnIdx) {
        final FieldType type = m_aFieldInfo[nColumnIdx - 1].getFieldType();
        // A non-null type reports its FieldType name(), so a STRING column reports STRING rather
        // than a JDBC type name.
        return type != null ? type.name() : JDBCType.NULL.getName();
    }

    @Override
    public boolean isReadOnly(final int nColumnIdx) {
        return true;
    }

    @Override
    public boolean isWritable(final int nColumnIdx) {
        return false;
    }

    @Override
    public boolean isDefinitelyWritable(final int nColumnIdx) { return false; }

    @Override
    public String getColumnClassName(final int nColumnIdx) {
        // The class of the values that getObject returns for the column's FieldType.
        final FieldType type = m_aFieldInfo[nColumnIdx - 1].getFieldType();
        return type != null ? type.getJavaClass().getName() : Object.class.getName();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T  unwrap(Class<T> iface) throws SQLException {
        // This only succeeds when iface is this class or one of its supertypes. A null iface fails
        // isWrapperFor and lands in the exception.
        if (isWrapperFor(iface)) {
            return (T) this;
        }
        throw new E6Exception("Unable unwrap to " + iface);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return iface != null && iface.isAssignableFrom(getClass());
    }

    public RowData getRowDataTemplate(){
        // Each call builds a new RowData, but its RowInfo shares the field array held here rather
        // than a copy.
        return new RowData(new RowInfo(m_aFieldInfo));
    }

}
