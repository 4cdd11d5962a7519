package io.e6.jdbc.common;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.hadoop.io.Writable;

/**
 * Hadoop Writable whose flags choose whether a data-length field is written or read. Writer and
 * reader must agree on the flag, and getSize never counts that field.
 */
public interface FixedLengthWritable extends Writable {

    /**
     * Write all bytes to output stream, either in headerBytes and valueBytes, then dataLength will
     * not include length of headerBytes
     * @param dataOutput
     * @param needDataLength this output stream is for nood data block (header data block or value data block in PAX case)
     * @throws IOException
     */
    void write(DataOutput dataOutput, boolean needDataLength) throws IOException;

    /**
     * Read all bytes from input stream
     * @param dataInput
     * @param hasDataLength if true means input data has length
     * @throws IOException
     */
    void readFields(DataInput dataInput, boolean hasDataLength) throws IOException;

    /**
     *
     * @return get the size of this struct, not including width of dataLength
     */
    int getSize();
}
