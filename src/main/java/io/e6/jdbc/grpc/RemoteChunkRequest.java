/*
 * Defines an immutable protobuf message with three string fields, numbered 1 to 3, plus any
 * unknown fields read from the wire, along with its mutable Builder and a shared PARSER. The
 * Builder's setters and merges record values and set one presence bit per field, and buildPartial
 * copies only the flagged fields into a new message. PARSER fills a fresh Builder tag by tag from
 * a CodedInputStream. Each string is held as a String or a UTF-8 ByteString and is converted on
 * first access in the other form. Serialized size and hash code are memoized.
 */
package io.e6.jdbc.grpc;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RemoteChunkRequest}
 */
public final class RemoteChunkRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:RemoteChunkRequest)
        RemoteChunkRequestOrBuilder {
/**
 * Explicit serialization version; Java serialization compares this value instead of one derived
 * from the class shape.
 */
private static final long serialVersionUID = 0L;
    // Use RemoteChunkRequest.newBuilder() to construct.
    private RemoteChunkRequest(GeneratedMessageV3.Builder<?> builder) {
        // Takes no field values itself; Builder.buildPartial assigns the flagged fields after this
        // returns, so fields it leaves alone keep their empty-string initializers.
        super(builder);
    }
    /**
     * Produces the all-empty message used for DEFAULT_INSTANCE and newInstance; the assignments
     * repeat the field initializers.
     */
    private RemoteChunkRequest() {
        originalQueryId_ = "";
        remoteQueryId_ = "";
        sQueryHash_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh empty message whenever the protobuf runtime asks for a new instance of
        // this type through this hook.
        return new RemoteChunkRequest();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is a static on E6XEngine; the Builder's getDescriptor and
        // getDescriptorForType return the same object.
        return E6XEngine.internal_static_RemoteChunkRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder; reflective Builder paths such as setField and clearField go through this table.
        return E6XEngine.internal_static_RemoteChunkRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RemoteChunkRequest.class, RemoteChunkRequest.Builder.class);
    }

    /**
     * Wire field number of originalQueryId; hashCode mixes it in before the value, so the same
     * string in different fields contributes differently.
     */
    public static final int ORIGINALQUERYID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object originalQueryId_ = "";
    /**
     * <code>string originalQueryId = 1;</code>
     * @return The originalQueryId.
     */
    @Override
    public String getOriginalQueryId() {
        // Reads the field once into a local so the type test and the cast work on the same object.
        Object ref = originalQueryId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString here comes from parsing or setOriginalQueryIdBytes; once decoded, the
            // String replaces it, so later calls skip the conversion.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            originalQueryId_ = s;
            return s;
        }
    }
    /**
     * <code>string originalQueryId = 1;</code>
     * @return The bytes for originalQueryId.
     */
    @Override
    public ByteString
    getOriginalQueryIdBytes() {
        Object ref = originalQueryId_;
        if (ref instanceof String) {
            // Encodes the String to UTF-8 and caches the ByteString; a later getOriginalQueryId
            // converts back and caches the String, so the stored form follows the most recent
            // access type.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            originalQueryId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Wire field number 2; remoteQueryId_ uses the same lazy String-or-ByteString caching as field
     * 1.
     */
    public static final int REMOTEQUERYID_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private volatile Object remoteQueryId_ = "";
    /**
     * <code>string remoteQueryId = 2;</code>
     * @return The remoteQueryId.
     */
    @Override
    public String getRemoteQueryId() {
        // Same lookup as getOriginalQueryId: decode a ByteString once, then cache the String.
        Object ref = remoteQueryId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            remoteQueryId_ = s;
            return s;
        }
    }
    /**
     * <code>string remoteQueryId = 2;</code>
     * @return The bytes for remoteQueryId.
     */
    @Override
    public ByteString
    getRemoteQueryIdBytes() {
        Object ref = remoteQueryId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            remoteQueryId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Wire field number 3; sQueryHash_ follows the same lazy conversion rules.
     */
    public static final int SQUERYHASH_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object sQueryHash_ = "";
    /**
     * <code>string sQueryHash = 3;</code>
     * @return The sQueryHash.
     */
    @Override
    public String getSQueryHash() {
        Object ref = sQueryHash_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            sQueryHash_ = s;
            return s;
        }
    }
    /**
     * <code>string sQueryHash = 3;</code>
     * @return The bytes for sQueryHash.
     */
    @Override
    public ByteString
    getSQueryHashBytes() {
        Object ref = sQueryHash_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sQueryHash_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Tri-state memo: -1 not yet checked, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing is checked here, so the first call records true and later calls return it from
        // the memo.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when non-empty, so a message with all
        // three strings empty writes only its unknown fields; isStringEmpty accepts either stored
        // form.
        if (!isStringEmpty(originalQueryId_)) {
            GeneratedMessageV3.writeString(output, 1, originalQueryId_);
        }
        if (!isStringEmpty(remoteQueryId_)) {
            GeneratedMessageV3.writeString(output, 2, remoteQueryId_);
        }
        if (!isStringEmpty(sQueryHash_)) {
            GeneratedMessageV3.writeString(output, 3, sQueryHash_);
        }
        // Unknown fields kept from parsing are written after the known ones, so data in fields
        // this type does not define survives a parse and re-serialize.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed; the message has no setters, so a cached
        // size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // The skip rules below must match writeTo, or the length prefix of delimited output would
        // disagree with the bytes written. For example, originalQueryId "ab" alone costs 1 tag
        // byte + 1 length byte + 2 data bytes = 4.
        size = 0;
        if (!isStringEmpty(originalQueryId_)) {
            size += GeneratedMessageV3.computeStringSize(1, originalQueryId_);
        }
        if (!isStringEmpty(remoteQueryId_)) {
            size += GeneratedMessageV3.computeStringSize(2, remoteQueryId_);
        }
        if (!isStringEmpty(sQueryHash_)) {
            size += GeneratedMessageV3.computeStringSize(3, sQueryHash_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteChunkRequest)) {
            // Any object that is not a RemoteChunkRequest falls back to the superclass comparison.
            return super.equals(obj);
        }
        RemoteChunkRequest other = (RemoteChunkRequest) obj;

        // Comparing through the getters decodes any cached ByteString, so a field held as bytes in
        // one message and as a String in the other still compares equal when the text matches.
        if (!getOriginalQueryId()
                .equals(other.getOriginalQueryId())) return false;
        if (!getRemoteQueryId()
                .equals(other.getRemoteQueryId())) return false;
        if (!getSQueryHash()
                .equals(other.getSQueryHash())) return false;
        // Unknown fields count too: two messages with the same three strings but different
        // unrecognised wire data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that works out to exactly 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each step multiplies the running value by a prime and adds the next part: the
        // descriptor, then each field's number followed by its string's hash, then the unknown
        // fields, so messages equal under equals produce equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ORIGINALQUERYID_FIELD_NUMBER;
        hash = (53 * hash) + getOriginalQueryId().hashCode();
        hash = (37 * hash) + REMOTEQUERYID_FIELD_NUMBER;
        hash = (53 * hash) + getRemoteQueryId().hashCode();
        hash = (37 * hash) + SQUERYHASH_FIELD_NUMBER;
        hash = (53 * hash) + getSQueryHash().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-source overloads all delegate to PARSER, which reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static RemoteChunkRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RemoteChunkRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RemoteChunkRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RemoteChunkRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RemoteChunkRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RemoteChunkRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException so an I/O failure reaches the caller as
     * an IOException rather than wrapped in a parse error.
     */
    public static RemoteChunkRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RemoteChunkRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static RemoteChunkRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RemoteChunkRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position until the end of input or an end-group tag.
     */
    public static RemoteChunkRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static RemoteChunkRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Every new builder starts from DEFAULT_INSTANCE, whose toBuilder returns a plain empty
     * Builder.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-empty fields and its unknown fields into a fresh builder;
     * mergeFrom does not copy empty strings.
     */
    public static Builder newBuilder(RemoteChunkRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so it skips mergeFrom; any other message
        // copies itself into the new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent passed here is notified through onChanged when this nested builder is
        // modified.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code RemoteChunkRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:RemoteChunkRequest)
            RemoteChunkRequestOrBuilder {
public static final Descriptors.Descriptor
getDescriptor() {
            return E6XEngine.internal_static_RemoteChunkRequest_descriptor;
        }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
            return E6XEngine.internal_static_RemoteChunkRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RemoteChunkRequest.class, RemoteChunkRequest.Builder.class);
        }

        // Construct using RemoteChunkRequest.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            // super.clear resets the unknown fields; dropping every presence bit means
            // buildPartial copies nothing until a field is set again.
            super.clear();
            bitField0_ = 0;
            originalQueryId_ = "";
            remoteQueryId_ = "";
            sQueryHash_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return E6XEngine.internal_static_RemoteChunkRequest_descriptor;
        }

        @Override
        public RemoteChunkRequest getDefaultInstanceForType() {
            return RemoteChunkRequest.getDefaultInstance();
        }

        @Override
        public RemoteChunkRequest build() {
            // Runs buildPartial, then throws UninitializedMessageException if the result reports
            // itself uninitialized.
            RemoteChunkRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RemoteChunkRequest buildPartial() {
            // The constructor takes the builder's unknown fields; the three strings are copied
            // afterwards, and only when at least one presence bit is set.
            RemoteChunkRequest result = new RemoteChunkRequest(this);
            // With bitField0_ at 0 nothing was set or merged, and the new message keeps its empty
            // defaults.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(RemoteChunkRequest result) {
            // Bit 0x1 flags originalQueryId, 0x2 remoteQueryId and 0x4 sQueryHash. For example,
            // after only setSQueryHash("h"), bitField0_ is 4, so only sQueryHash_ is copied and
            // the other two stay empty. The stored object, String or ByteString, is handed over
            // unchanged.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.originalQueryId_ = originalQueryId_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.remoteQueryId_ = remoteQueryId_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.sQueryHash_ = sQueryHash_;
            }
        }

        @Override
        public Builder clone() {
            // This and the reflective overrides below only delegate to the superclass, which works
            // through the field accessor table.
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A RemoteChunkRequest takes the field-wise merge below; any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof RemoteChunkRequest) {
                return mergeFrom((RemoteChunkRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RemoteChunkRequest other) {
            // Merging the default instance changes nothing, so the method returns at once without
            // calling onChanged.
            if (other == RemoteChunkRequest.getDefaultInstance()) return this;
            // Only non-empty strings overwrite this builder's values, so a merge can set a field
            // but never clear it. Merging a message with an empty remoteQueryId keeps the
            // builder's current one. The getter call also caches the String form in other, and
            // that is what gets copied.
            if (!other.getOriginalQueryId().isEmpty()) {
                originalQueryId_ = other.originalQueryId_;
                bitField0_ |= 0x00000001;
                onChanged();
            }
            if (!other.getRemoteQueryId().isEmpty()) {
                remoteQueryId_ = other.remoteQueryId_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            if (!other.getSQueryHash().isEmpty()) {
                sQueryHash_ = other.sQueryHash_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            // Unknown fields are merged, not replaced, so those already in this builder stay
            // alongside the ones from other.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Returns true unconditionally, so build never rejects a builder for missing fields.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag is the field number shifted left 3 plus the wire type: 10 is field
                        // 1 with wire type 2 (length-delimited), 18 is field 2 and 26 is field 3.
                        // A field number sent with another wire type, such as 8 for field 1 as a
                        // varint, matches no case and is kept as an unknown field.
                        case 10: {
                            // readStringRequireUtf8 fails with InvalidProtocolBufferException on
                            // invalid UTF-8. If a tag repeats, the later value overwrites the
                            // earlier one, so the last occurrence wins.
                            originalQueryId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            remoteQueryId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            sQueryHash_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        default: {
                            // parseUnknownField stores unrecognised fields in the unknown-field
                            // set and returns false only for an end-group tag, which closes the
                            // current message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Hands back the underlying IOException when the parse error only wraps one; other
                // parse errors are rethrown unchanged.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so fields read before the error stay in the builder, are
                // reported as a change, and appear in PARSER's partial result.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Presence bits for the three fields; setters and parsing set them, while clear and the
         * clearX methods reset them.
         */
        private int bitField0_;

        /**
         * Same String-or-ByteString scheme as the message field, but not volatile.
         */
        private Object originalQueryId_ = "";
        /**
         * <code>string originalQueryId = 1;</code>
         * @return The originalQueryId.
         */
        @Override
        public String getOriginalQueryId() {
            // Decodes a ByteString, stored by parsing or setOriginalQueryIdBytes, once and caches
            // the String.
            Object ref = originalQueryId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                originalQueryId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string originalQueryId = 1;</code>
         * @return The bytes for originalQueryId.
         */
        @Override
        public ByteString
        getOriginalQueryIdBytes() {
            Object ref = originalQueryId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                originalQueryId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string originalQueryId = 1;</code>
         * @param value The originalQueryId to set.
         * @return This builder for chaining.
         */
        public Builder setOriginalQueryId(
                String value) {
            // Null is rejected. An empty string is accepted and sets the presence bit, though
            // writeTo later omits the empty value.
            if (value == null) { throw new NullPointerException(); }
            originalQueryId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }
        /**
         * <code>string originalQueryId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearOriginalQueryId() {
            // Restores the default instance's value, which is empty, and clears bit 0x1 so
            // buildPartial leaves the field at its default.
            originalQueryId_ = getDefaultInstance().getOriginalQueryId();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>string originalQueryId = 1;</code>
         * @param value The bytes for originalQueryId to set.
         * @return This builder for chaining.
         */
        public Builder setOriginalQueryIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so invalid bytes
            // never enter the field through this method.
            checkByteStringIsUtf8(value);
            originalQueryId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2, flagged by bit 0x2.
         */
        private Object remoteQueryId_ = "";
        /**
         * <code>string remoteQueryId = 2;</code>
         * @return The remoteQueryId.
         */
        @Override
        public String getRemoteQueryId() {
            Object ref = remoteQueryId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                remoteQueryId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string remoteQueryId = 2;</code>
         * @return The bytes for remoteQueryId.
         */
        @Override
        public ByteString
        getRemoteQueryIdBytes() {
            Object ref = remoteQueryId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                remoteQueryId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string remoteQueryId = 2;</code>
         * @param value The remoteQueryId to set.
         * @return This builder for chaining.
         */
        public Builder setRemoteQueryId(
                String value) {
            // Same null check and presence handling as setOriginalQueryId, using bit 0x2.
            if (value == null) { throw new NullPointerException(); }
            remoteQueryId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>string remoteQueryId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearRemoteQueryId() {
            // Resets to the empty default and clears bit 0x2.
            remoteQueryId_ = getDefaultInstance().getRemoteQueryId();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }
        /**
         * <code>string remoteQueryId = 2;</code>
         * @param value The bytes for remoteQueryId to set.
         * @return This builder for chaining.
         */
        public Builder setRemoteQueryIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes must be valid UTF-8, as in setOriginalQueryIdBytes.
            checkByteStringIsUtf8(value);
            remoteQueryId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 3, flagged by bit 0x4.
         */
        private Object sQueryHash_ = "";
        /**
         * <code>string sQueryHash = 3;</code>
         * @return The sQueryHash.
         */
        @Override
        public String getSQueryHash() {
            Object ref = sQueryHash_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sQueryHash_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string sQueryHash = 3;</code>
         * @return The bytes for sQueryHash.
         */
        @Override
        public ByteString
        getSQueryHashBytes() {
            Object ref = sQueryHash_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sQueryHash_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string sQueryHash = 3;</code>
         * @param value The sQueryHash to set.
         * @return This builder for chaining.
         */
        public Builder setSQueryHash(
                String value) {
            // Same null check and presence handling as the other setters, using bit 0x4.
            if (value == null) { throw new NullPointerException(); }
            sQueryHash_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        /**
         * <code>string sQueryHash = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSQueryHash() {
            // Resets to the empty default and clears bit 0x4.
            sQueryHash_ = getDefaultInstance().getSQueryHash();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }
        /**
         * <code>string sQueryHash = 3;</code>
         * @param value The bytes for sQueryHash to set.
         * @return This builder for chaining.
         */
        public Builder setSQueryHashBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes must be valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);
            sQueryHash_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines the
            // sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:RemoteChunkRequest)
    }

    // @@protoc_insertion_point(class_scope:RemoteChunkRequest)
    private static final RemoteChunkRequest DEFAULT_INSTANCE;
    static {
        // Built once at class load with all three strings empty; newBuilder starts from it, and
        // the clearX methods read their reset values from it.
        DEFAULT_INSTANCE = new RemoteChunkRequest();
    }

    public static RemoteChunkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RemoteChunkRequest>
            PARSER = new AbstractParser<RemoteChunkRequest>() {
        @Override
        public RemoteChunkRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder, so on failure the fields read so far can be attached to
            // the exception as an unfinished message.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An uninitialized-message failure is reported as a parse error carrying the
                // partial result, so callers of PARSER see only InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way; the stream overloads of parseFrom
                // unwrap them back to IOException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial, not build, so the returned message skips the initialization
            // check.
            return builder.buildPartial();
        }
    };

    public static Parser<RemoteChunkRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<RemoteChunkRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public RemoteChunkRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
