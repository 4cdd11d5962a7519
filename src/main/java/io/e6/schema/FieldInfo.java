package io.e6.schema;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * One column of a result: its name, its type and, for dates and timestamps, the zone offset they
 * are shown in and the pattern a timestamp is formatted with.
 */
public class FieldInfo {
    public static final FieldInfo[] EMPTY_FIELD_INFO_ARRAY = new FieldInfo[0];

    private final String m_sFieldName;
    private final FieldType m_fieldType;
    private ZoneOffset m_zoneOffset = ZoneOffset.UTC;
    private DateTimeFormatter m_dateTimeFormatter;

    public FieldInfo(String sFieldName, FieldType fieldType) {
        m_sFieldName = sFieldName;
        m_fieldType = fieldType;
    }

    public String getFieldName() {
        return m_sFieldName;
    }

    /**
     * Results carry no aliases of their own, so the label is the name.
     */
    public String getFieldAlias() {
        return m_sFieldName;
    }

    public FieldType getFieldType() {
        return m_fieldType;
    }

    public ZoneOffset getZoneOffset() {
        return m_zoneOffset;
    }

    public void setZoneOffset(ZoneOffset zoneOffset) {
        m_zoneOffset = zoneOffset;
    }

    /**
     * Null when no pattern was given.
     */
    public DateTimeFormatter getDateTimeFormatter() {
        return m_dateTimeFormatter;
    }

    public void setDateTimeFormatter(String sPattern) {
        m_dateTimeFormatter = DateTimeFormatter.ofPattern(sPattern);
    }
}
