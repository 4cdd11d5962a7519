package io.e6.schema;

import io.e6.converters.E6Date;
import io.e6.converters.E6TimeStamp;

import java.io.DataInput;
import java.io.IOException;

/**
 * One row's values, read from a result batch by the layout of its RowInfo. A null value is held
 * as null.
 */
public class RowData {
    private final RowInfo m_rowInfo;
    private final Object[] m_aValues;

    public RowData(RowInfo rowInfo) {
        m_rowInfo = rowInfo;
        m_aValues = new Object[rowInfo.getFieldInfo().length];
    }

    /**
     * Reads the row column by column: a boolean "is null", then, when not null, the value as its
     * FieldType writes it.
     */
    public void readFields(DataInput dataInput) throws IOException {
        FieldInfo[] aFieldInfo = m_rowInfo.getFieldInfo();
        for (int i = 0; i < aFieldInfo.length; i++) {
            m_aValues[i] = dataInput.readBoolean() ? null : readValue(dataInput, aFieldInfo[i]);
        }
    }

    private static Object readValue(DataInput dataInput, FieldInfo fieldInfo) throws IOException {
        switch (fieldInfo.getFieldType()) {
            case BOOLEAN:
                return dataInput.readBoolean();
            case INTEGER:
                return dataInput.readInt();
            case LONG:
                return dataInput.readLong();
            case DOUBLE:
                return dataInput.readDouble();
            case STRING:
                return dataInput.readUTF();
            case DATE:
                return new E6Date(dataInput.readLong());
            case DATETIME:
                long lMillis = dataInput.readLong();
                return new E6TimeStamp(lMillis, dataInput.readInt(), fieldInfo.getZoneOffset());
            default:
                throw new IOException("Unsupported field type: " + fieldInfo.getFieldType());
        }
    }

    /**
     * The value of the column at the 0-based index.
     */
    public Object getValue(int nIndex) {
        return m_aValues[nIndex];
    }

    public RowInfo getRowInfo() {
        return m_rowInfo;
    }
}
