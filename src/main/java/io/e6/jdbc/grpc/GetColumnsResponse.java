/*
 * Holds the reply to a column lookup as an immutable protocol buffer message with three fields: a
 * repeated list of GFieldInfo entries (field 1), a sessionId string (field 2) and an optional
 * new_strategy string (field 3) whose presence is tracked in a bit mask. Instances come from the
 * nested Builder. The builder is filled either field by field or by its
 * mergeFrom(CodedInputStream) parse loop, which PARSER and every parseFrom overload funnel into.
 * buildPartial then copies the builder's state into a new message, which writeTo and
 * getSerializedSize emit in field-number order. Each string field holds either a String or UTF-8
 * ByteString and is converted lazily, with the result cached on first access.
 */
package io.e6.jdbc.grpc;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code GetColumnsResponse}
 */
public final class GetColumnsResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:GetColumnsResponse)
        GetColumnsResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Message presence bits. 0x1 means new_strategy was explicitly set, even to an empty string.
     * The builder's own bitField0_ uses a different layout.
     */
    private int bitField0_;

    // Use GetColumnsResponse.newBuilder() to construct.
    private GetColumnsResponse(GeneratedMessageV3.Builder<?> builder) {
        // Fields are filled afterwards by Builder.buildPartial. Only the two string initializers
        // run here, so fieldInfo_ stays null until buildPartialRepeatedFields assigns it.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance. An empty immutable list and empty strings give
     * the proto3 defaults, and no presence bit is set, so hasNewStrategy is false.
     */
    private GetColumnsResponse() {
        fieldInfo_ = Collections.emptyList();
        sessionId_ = "";
        newStrategy_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a fresh default-valued instance without going through a builder.
        return new GetColumnsResponse();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in the E6XEngine class and is shared with the Builder. hashCode
        // also mixes it in.
        return E6XEngine.internal_static_GetColumnsResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder. The table is initialized on
        // first use and reused afterwards.
        return E6XEngine.internal_static_GetColumnsResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GetColumnsResponse.class, Builder.class);
    }

    /**
     * Field numbers, also mixed into hashCode so that equal values in different fields hash
     * differently.
     */
    public static final int FIELDINFO_FIELD_NUMBER = 1;
    /**
     * In a built message this is either Collections.emptyList or a list frozen by the builder, so
     * the getters below hand it out directly without copying.
     */
    @SuppressWarnings("serial")
    private List<GFieldInfo> fieldInfo_;

    /**
     * <code>repeated .GFieldInfo fieldInfo = 1;</code>
     */
    @Override
    public List<GFieldInfo> getFieldInfoList() {
        // Returns the same list on every call, so no per-call allocation happens.
        return fieldInfo_;
    }

    /**
     * <code>repeated .GFieldInfo fieldInfo = 1;</code>
     */
    @Override
    public List<? extends GFieldInfoOrBuilder>
    getFieldInfoOrBuilderList() {
        // A GFieldInfo is its own OrBuilder view, so the same list serves both getters.
        return fieldInfo_;
    }

    /**
     * <code>repeated .GFieldInfo fieldInfo = 1;</code>
     */
    @Override
    public int getFieldInfoCount() {
        return fieldInfo_.size();
    }

    /**
     * <code>repeated .GFieldInfo fieldInfo = 1;</code>
     */
    @Override
    public GFieldInfo getFieldInfo(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException, as List.get does.
        return fieldInfo_.get(index);
    }

    /**
     * <code>repeated .GFieldInfo fieldInfo = 1;</code>
     */
    @Override
    public GFieldInfoOrBuilder getFieldInfoOrBuilder(
            int index) {
        return fieldInfo_.get(index);
    }

    public static final int SESSIONID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a UTF-8 ByteString, and the getters swap in the other form on demand;
     * volatile makes that cached swap visible to other threads. An empty string counts as unset,
     * since this field has no presence bit.
     */
    @SuppressWarnings("serial")
    private volatile Object sessionId_ = "";

    /**
     * <code>string sessionId = 2;</code>
     *
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        // The field is read once into a local, so a concurrent swap between the type check and the
        // cast cannot mix the two forms.
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String, so later calls skip decoding until
            // getSessionIdBytes swaps the bytes back in.
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * <code>string sessionId = 2;</code>
     *
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            // Caches the encoded bytes so writeTo and getSerializedSize don't re-encode the
            // string.
            sessionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NEW_STRATEGY_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString storage as sessionId_. Because presence lives in bit 0x1
     * of bitField0_, an empty value can still count as set.
     */
    @SuppressWarnings("serial")
    private volatile Object newStrategy_ = "";

    /**
     * <code>optional string new_strategy = 3;</code>
     *
     * @return Whether the newStrategy field is set.
     */
    @Override
    public boolean hasNewStrategy() {
        // Checks the bit that buildPartial0 derives from the builder's 0x4 bit. When this is
        // false, getNewStrategy returns "".
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string new_strategy = 3;</code>
     *
     * @return The newStrategy.
     */
    @Override
    public String getNewStrategy() {
        Object ref = newStrategy_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String form for later reads.
            String s = bs.toStringUtf8();
            newStrategy_ = s;
            return s;
        }
    }

    /**
     * <code>optional string new_strategy = 3;</code>
     *
     * @return The bytes for newStrategy.
     */
    @Override
    public ByteString
    getNewStrategyBytes() {
        Object ref = newStrategy_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            // Caches the UTF-8 bytes for serialization.
            newStrategy_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Caches isInitialized: -1 means not yet checked, 1 means true and 0 means false.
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

        // No field is required and no check can fail, so the first call records 1 and every call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in number order. Each list entry becomes one length-delimited field
        // 1. sessionId is written only when non-empty. new_strategy is written whenever its
        // presence bit is set, even if empty. Unknown fields kept from parsing come last so they
        // round-trip.
        for (int i = 0; i < fieldInfo_.size(); i++) {
            output.writeMessage(1, fieldInfo_.get(i));
        }
        if (!isStringEmpty(sessionId_)) {
            GeneratedMessageV3.writeString(output, 2, sessionId_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            GeneratedMessageV3.writeString(output, 3, newStrategy_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed, and the message never changes, so the cached
        // value stays valid. This method must count exactly the fields writeTo writes, or
        // length-prefixed output would be misframed.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < fieldInfo_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, fieldInfo_.get(i));
        }
        if (!isStringEmpty(sessionId_)) {
            size += GeneratedMessageV3.computeStringSize(2, sessionId_);
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            size += GeneratedMessageV3.computeStringSize(3, newStrategy_);
        }
        // Unknown fields count too, because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other message types fall back to the base class comparison.
        if (!(obj instanceof GetColumnsResponse)) {
            return super.equals(obj);
        }
        GetColumnsResponse other = (GetColumnsResponse) obj;

        // The lists are compared element by element, so the same entries in a different order are
        // unequal.
        if (!getFieldInfoList()
                .equals(other.getFieldInfoList())) {
            return false;
        }
        // sessionId is always compared, since unset and empty are the same value for this field.
        if (!getSessionId()
                .equals(other.getSessionId())) {
            return false;
        }
        // Presence must match: a message with new_strategy set to "" is not equal to one where it
        // is unset, although both getters return "".
        if (hasNewStrategy() != other.hasNewStrategy()) {
            return false;
        }
        if (hasNewStrategy()) {
            if (!getNewStrategy()
                    .equals(other.getNewStrategy())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed. A hash that happens to be 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // A field's number and value are mixed in only when the field contributes, so an empty
        // list or absent new_strategy leaves the hash as equals would expect.
        if (getFieldInfoCount() > 0) {
            hash = (37 * hash) + FIELDINFO_FIELD_NUMBER;
            hash = (53 * hash) + getFieldInfoList().hashCode();
        }
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        if (hasNewStrategy()) {
            hash = (37 * hash) + NEW_STRATEGY_FIELD_NUMBER;
            hash = (53 * hash) + getNewStrategy().hashCode();
        }
        // Unknown fields take part here just as they do in equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static GetColumnsResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. Malformed input raises
        // InvalidProtocolBufferException, with the partly read message attached.
        return PARSER.parseFrom(data);
    }

    public static GetColumnsResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetColumnsResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetColumnsResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetColumnsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetColumnsResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetColumnsResponse parseFrom(InputStream input)
            throws IOException {
        // Stream forms go through parseWithIOException, so a plain IOException from the stream
        // reaches the caller unwrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GetColumnsResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetColumnsResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetColumnsResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetColumnsResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static GetColumnsResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, for which toBuilder returns a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetColumnsResponse prototype) {
        // Equivalent to newBuilder() followed by mergeFrom(prototype), so the prototype's set
        // fields are copied in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // For the default instance mergeFrom is skipped, since every field already holds its
        // default.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told through onChanged when this nested builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code GetColumnsResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:GetColumnsResponse)
            GetColumnsResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return E6XEngine.internal_static_GetColumnsResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return E6XEngine.internal_static_GetColumnsResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GetColumnsResponse.class, Builder.class);
        }

        // Construct using io.e6.jdbc.grpc.GetColumnsResponse.newBuilder()
        private Builder() {

        }

        /**
         * Used when this message is edited as a nested field of another builder, which is then
         * notified of changes.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        /**
         * Resets to defaults. If the list is held by a nested RepeatedFieldBuilderV3, that builder
         * is emptied and kept and fieldInfo_ stays null. Otherwise the shared empty list is
         * restored.
         */
        @Override
        public Builder clear() {
            super.clear();
            // Clearing the whole mask drops the list ownership bit and both string presence bits
            // together.
            bitField0_ = 0;
            if (fieldInfoBuilder_ == null) {
                fieldInfo_ = Collections.emptyList();
            } else {
                fieldInfo_ = null;
                fieldInfoBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            sessionId_ = "";
            newStrategy_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return E6XEngine.internal_static_GetColumnsResponse_descriptor;
        }

        @Override
        public GetColumnsResponse getDefaultInstanceForType() {
            return GetColumnsResponse.getDefaultInstance();
        }

        @Override
        public GetColumnsResponse build() {
            // Unlike buildPartial, this rejects an uninitialized result. isInitialized always
            // returns true here, so both return the same message.
            GetColumnsResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetColumnsResponse buildPartial() {
            // The list is handled first because buildPartialRepeatedFields clears the ownership
            // bit 0x1. After that only the string bits 0x2 and 0x4 decide whether buildPartial0
            // runs.
            GetColumnsResponse result = new GetColumnsResponse(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Lets the base class mark the builder as handed off, so later edits notify the parent
            // again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(GetColumnsResponse result) {
            // In plain-list mode the builder's private copy is frozen and handed over. Clearing
            // bit 0x1 means a later edit on this builder copies the list again rather than
            // changing the built message's list.
            if (fieldInfoBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    fieldInfo_ = Collections.unmodifiableList(fieldInfo_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.fieldInfo_ = fieldInfo_;
            } else {
                // In nested-builder mode, the field builder produces an immutable list of built
                // entries.
                result.fieldInfo_ = fieldInfoBuilder_.build();
            }
        }

        private void buildPartial0(GetColumnsResponse result) {
            // Maps builder bits to message bits. Builder 0x2 copies sessionId with no message bit.
            // Builder 0x4 copies new_strategy and becomes message bit 0x1. For example, builder
            // bits 0x6 copy both strings and give the message bitField0_ 0x1, while bits 0x2 leave
            // it 0.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.sessionId_ = sessionId_;
            }
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.newStrategy_ = newStrategy_;
                to_bitField0_ |= 0x00000001;
            }
            // OR-ing keeps any bits the result already has.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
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
            // A same-type message takes the typed field-by-field path. Any other Message goes
            // through the base class's reflective merge.
            if (other instanceof GetColumnsResponse) {
                return mergeFrom((GetColumnsResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(GetColumnsResponse other) {
            // Merging the default instance cannot change anything, so it returns early by
            // identity.
            if (other == GetColumnsResponse.getDefaultInstance()) {
                return this;
            }
            if (fieldInfoBuilder_ == null) {
                if (!other.fieldInfo_.isEmpty()) {
                    // An empty builder list adopts the other message's immutable list without
                    // copying. Clearing bit 0x1 marks it shared, so the next edit copies it first
                    // via ensureFieldInfoIsMutable.
                    if (fieldInfo_.isEmpty()) {
                        fieldInfo_ = other.fieldInfo_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureFieldInfoIsMutable();
                        // Repeated entries concatenate in order: 2 entries here merged with 3 from
                        // other give 5.
                        fieldInfo_.addAll(other.fieldInfo_);
                    }
                    onChanged();
                }
            } else {
                if (!other.fieldInfo_.isEmpty()) {
                    if (fieldInfoBuilder_.isEmpty()) {
                        // An empty nested builder is discarded so that the other list can be
                        // adopted by reference. It is recreated only when alwaysUseFieldBuilders
                        // requires it.
                        fieldInfoBuilder_.dispose();
                        fieldInfoBuilder_ = null;
                        fieldInfo_ = other.fieldInfo_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        fieldInfoBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getFieldInfoFieldBuilder() : null;
                    } else {
                        fieldInfoBuilder_.addAllMessages(other.fieldInfo_);
                    }
                }
            }
            // Only a non-empty sessionId overwrites; an empty one leaves the current value. The
            // raw stored object is copied, whether it is a String or a ByteString.
            if (!other.getSessionId().isEmpty()) {
                sessionId_ = other.sessionId_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            // new_strategy overwrites whenever other has it set, even to "".
            if (other.hasNewStrategy()) {
                newStrategy_ = other.newStrategy_;
                bitField0_ |= 0x00000004;
                onChanged();
            }
            // Unknown fields from other are added to this builder's set, so they are not lost by
            // merging.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by 3, ORed with wire type 2
                    // (length-delimited). So 10 is field 1, 18 is field 2 and 26 is field 3, and 0
                    // means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Each occurrence appends one entry, so the list keeps wire order and
                            // entries spread across the input all accumulate.
                            GFieldInfo m =
                                    input.readMessage(
                                            GFieldInfo.parser(),
                                            extensionRegistry);
                            if (fieldInfoBuilder_ == null) {
                                ensureFieldInfoIsMutable();
                                fieldInfo_.add(m);
                            } else {
                                fieldInfoBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        case 18: {
                            // readStringRequireUtf8 rejects invalid UTF-8. A later occurrence of
                            // the field overwrites an earlier one.
                            sessionId_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        case 26: {
                            // Setting 0x4 here means an explicitly encoded empty new_strategy
                            // still reads back as present.
                            newStrategy_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 26
                        default: {
                            // Unrecognized tags go into the unknown-field set so they survive
                            // re-serialization. A false result means an end-group tag, which ends
                            // this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse failure wraps an underlying IOException, that exception is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so a parent builder is told about the partly merged state.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Builder bits: 0x1 means fieldInfo_ is a private ArrayList this builder may modify, 0x2
         * means sessionId is set, and 0x4 means new_strategy is set.
         */
        private int bitField0_;

        /**
         * Starts as the shared immutable empty list. It becomes null once getFieldInfoFieldBuilder
         * hands its contents to fieldInfoBuilder_.
         */
        private List<GFieldInfo> fieldInfo_ =
                Collections.emptyList();

        /**
         * Copy-on-write. The first edit after construction, buildPartial or adopting another list
         * copies into a new ArrayList and sets the ownership bit; later calls do nothing.
         */
        private void ensureFieldInfoIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                fieldInfo_ = new ArrayList<GFieldInfo>(fieldInfo_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested builder view is requested. Once created it owns the entries and
         * fieldInfo_ is null, so every list method below branches on it.
         */
        private RepeatedFieldBuilderV3<
                GFieldInfo, GFieldInfo.Builder, GFieldInfoOrBuilder> fieldInfoBuilder_;

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public List<GFieldInfo> getFieldInfoList() {
            if (fieldInfoBuilder_ == null) {
                // Wrapped so callers can't modify the list outside this builder's ownership
                // tracking.
                return Collections.unmodifiableList(fieldInfo_);
            } else {
                return fieldInfoBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public int getFieldInfoCount() {
            if (fieldInfoBuilder_ == null) {
                return fieldInfo_.size();
            } else {
                return fieldInfoBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public GFieldInfo getFieldInfo(int index) {
            if (fieldInfoBuilder_ == null) {
                return fieldInfo_.get(index);
            } else {
                return fieldInfoBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder setFieldInfo(
                int index, GFieldInfo value) {
            if (fieldInfoBuilder_ == null) {
                // Null is rejected explicitly in plain-list mode; in nested-builder mode
                // RepeatedFieldBuilderV3 handles the value.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldInfoIsMutable();
                fieldInfo_.set(index, value);
                onChanged();
            } else {
                fieldInfoBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder setFieldInfo(
                int index, GFieldInfo.Builder builderForValue) {
            if (fieldInfoBuilder_ == null) {
                ensureFieldInfoIsMutable();
                // builderForValue is built at call time, so later changes to that builder are not
                // reflected here.
                fieldInfo_.set(index, builderForValue.build());
                onChanged();
            } else {
                fieldInfoBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder addFieldInfo(GFieldInfo value) {
            if (fieldInfoBuilder_ == null) {
                // Null entries are rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldInfoIsMutable();
                fieldInfo_.add(value);
                onChanged();
            } else {
                fieldInfoBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder addFieldInfo(
                int index, GFieldInfo value) {
            if (fieldInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldInfoIsMutable();
                fieldInfo_.add(index, value);
                onChanged();
            } else {
                fieldInfoBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder addFieldInfo(
                GFieldInfo.Builder builderForValue) {
            if (fieldInfoBuilder_ == null) {
                ensureFieldInfoIsMutable();
                fieldInfo_.add(builderForValue.build());
                onChanged();
            } else {
                fieldInfoBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder addFieldInfo(
                int index, GFieldInfo.Builder builderForValue) {
            if (fieldInfoBuilder_ == null) {
                ensureFieldInfoIsMutable();
                fieldInfo_.add(index, builderForValue.build());
                onChanged();
            } else {
                fieldInfoBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder addAllFieldInfo(
                Iterable<? extends GFieldInfo> values) {
            if (fieldInfoBuilder_ == null) {
                ensureFieldInfoIsMutable();
                // Makes sure the list is privately owned before appending every element of values
                // in iteration order.
                AbstractMessageLite.Builder.addAll(values, fieldInfo_);
                onChanged();
            } else {
                fieldInfoBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder clearFieldInfo() {
            if (fieldInfoBuilder_ == null) {
                // Returning to the shared empty list is cheaper than clearing a copy. Clearing bit
                // 0x1 makes the next edit copy it.
                fieldInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                fieldInfoBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public Builder removeFieldInfo(int index) {
            if (fieldInfoBuilder_ == null) {
                ensureFieldInfoIsMutable();
                // Copying first keeps a list shared with a built message untouched.
                fieldInfo_.remove(index);
                onChanged();
            } else {
                fieldInfoBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public GFieldInfo.Builder getFieldInfoBuilder(
                int index) {
            // Switches to nested-builder mode for good. Edits made through the returned builder
            // appear in later builds.
            return getFieldInfoFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public GFieldInfoOrBuilder getFieldInfoOrBuilder(
                int index) {
            if (fieldInfoBuilder_ == null) {
                return fieldInfo_.get(index);
            } else {
                return fieldInfoBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public List<? extends GFieldInfoOrBuilder>
        getFieldInfoOrBuilderList() {
            if (fieldInfoBuilder_ != null) {
                return fieldInfoBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(fieldInfo_);
            }
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public GFieldInfo.Builder addFieldInfoBuilder() {
            // Appends a default-valued entry and returns its builder, whose later edits show up in
            // the built message.
            return getFieldInfoFieldBuilder().addBuilder(
                    GFieldInfo.getDefaultInstance());
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public GFieldInfo.Builder addFieldInfoBuilder(
                int index) {
            return getFieldInfoFieldBuilder().addBuilder(
                    index, GFieldInfo.getDefaultInstance());
        }

        /**
         * <code>repeated .GFieldInfo fieldInfo = 1;</code>
         */
        public List<GFieldInfo.Builder>
        getFieldInfoBuilderList() {
            return getFieldInfoFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                GFieldInfo, GFieldInfo.Builder, GFieldInfoOrBuilder>
        getFieldInfoFieldBuilder() {
            if (fieldInfoBuilder_ == null) {
                // Hands over the current list along with whether this builder owns it, so the
                // field builder can copy a shared list before its first edit.
                fieldInfoBuilder_ = new RepeatedFieldBuilderV3<
                        GFieldInfo, GFieldInfo.Builder, GFieldInfoOrBuilder>(
                        fieldInfo_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // From here on the entries live only in fieldInfoBuilder_.
                fieldInfo_ = null;
            }
            return fieldInfoBuilder_;
        }

        /**
         * Same String-or-ByteString storage as the message field, but not volatile, since builders
         * are not shared across threads.
         */
        private Object sessionId_ = "";

        /**
         * <code>string sessionId = 2;</code>
         *
         * @return The sessionId.
         */
        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String so later reads skip decoding.
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string sessionId = 2;</code>
         *
         * @return The bytes for sessionId.
         */
        public ByteString
        getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string sessionId = 2;</code>
         *
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            if (value == null) {
                // Null is rejected; clearSessionId is the way to reset the value.
                throw new NullPointerException();
            }
            sessionId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            // Resets to "" and clears 0x2, so buildPartial0 skips the field and the result keeps
            // its default.
            sessionId_ = getDefaultInstance().getSessionId();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string sessionId = 2;</code>
         *
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that aren't valid UTF-8 before storing them, so later decoding by
            // getSessionId is lossless.
            checkByteStringIsUtf8(value);
            sessionId_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private Object newStrategy_ = "";

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @return Whether the newStrategy field is set.
         */
        public boolean hasNewStrategy() {
            // The builder uses bit 0x4 for this field, and buildPartial0 maps it to message bit
            // 0x1.
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @return The newStrategy.
         */
        public String getNewStrategy() {
            Object ref = newStrategy_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                newStrategy_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @return The bytes for newStrategy.
         */
        public ByteString
        getNewStrategyBytes() {
            Object ref = newStrategy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                newStrategy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @param value The newStrategy to set.
         * @return This builder for chaining.
         */
        public Builder setNewStrategy(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newStrategy_ = value;
            // Setting "" still marks the field present, so writeTo emits field 3 with an empty
            // value.
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNewStrategy() {
            // After this, hasNewStrategy is false and the built message omits field 3.
            newStrategy_ = getDefaultInstance().getNewStrategy();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>optional string new_strategy = 3;</code>
         *
         * @param value The bytes for newStrategy to set.
         * @return This builder for chaining.
         */
        public Builder setNewStrategyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The same UTF-8 check as setSessionIdBytes applies before the bytes are stored.
            checkByteStringIsUtf8(value);
            newStrategy_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces all unknown fields at once, for example to drop ones kept from parsing.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held, as mergeFrom does for
            // another message.
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:GetColumnsResponse)
    }

    // @@protoc_insertion_point(class_scope:GetColumnsResponse)
    private static final GetColumnsResponse DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, using the no-argument constructor. newBuilder,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new GetColumnsResponse();
    }

    public static GetColumnsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<GetColumnsResponse>
            PARSER = new AbstractParser<GetColumnsResponse>() {
        @Override
        public GetColumnsResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses into a fresh builder and returns buildPartial. On any failure the thrown
            // exception carries what was read so far via setUnfinishedMessage, and a plain
            // IOException is wrapped in InvalidProtocolBufferException.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // The uninitialized case is converted so that callers see a single exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<GetColumnsResponse> parser() {
        // The same stateless parser is shared by every caller.
        return PARSER;
    }

    @Override
    public Parser<GetColumnsResponse> getParserForType() {
        // Returns the shared PARSER instance, the same one parser() returns.
        return PARSER;
    }

    @Override
    public GetColumnsResponse getDefaultInstanceForType() {
        // Returns the shared all-defaults instance.
        return DEFAULT_INSTANCE;
    }

}
