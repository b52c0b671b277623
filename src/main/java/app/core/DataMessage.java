/*
 * Holds a protobuf message with an enum data type (field 1) and a oneof body that is either a
 * MapMessage soft (field 2) or a BasicDataMessage card (field 3). The body object and its case
 * number are kept in two fields, and the body getters, writeTo, getSerializedSize, equals and
 * hashCode branch on the case before casting the body. Serialized size and hash code are cached
 * once computed, the static parseFrom overloads go through the shared PARSER, and builders start
 * from DEFAULT_INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message with a data type and a body that is either soft or card.
 */
public final class DataMessage extends
		AbstractMessage implements DataMessageOrBuilder {
	static {
		// Static initializers run in source order, so this version check happens when the class
		// loads, before the later block creates DEFAULT_INSTANCE.
		VersionCheck.validateGencodeVersion(Visibility.PUBLIC, 4, 27, 2, "", DataMessage.class.getName());
	}

	private static final long serialVersionUID = 0L;

	/**
	 * databody_ holds the set body and databodyCase_ says which: 0 none, 2 soft, 3 card, the same
	 * numbers as the field tags, so the case value is also the tag writeTo uses.
	 */
	Object databody_;
	int databodyCase_ = 0;

	/**
	 * Starts as the shared empty set; writeTo appends it after the known fields, and
	 * getSerializedSize, equals and hashCode all include it.
	 */
	EmptyUnknownFields unknownFields = EmptyUnknownFields.EMPTY;

	public EmptyUnknownFields getUnknownFields() {
		return unknownFields;
	}

	// Use DataMessage.newBuilder() to construct.
	public DataMessage(MessageBuilder builder, ModeSwitchMap marker) {
		super(builder);
	}

	public DataMessage() {
		dataType_ = 0;
	}

	public static final MessageDescriptor getDescriptor() {
		return DataMessageProto.DESCRIPTOR;
	}

	@Override
	public AccessorTable internalGetFieldAccessorTable() {
		AccessorTable table = DataMessageProto.FIELD_ACCESSOR_TABLE;
		table.ensureFieldAccessorsInitialized(DataMessage.class, DataMessageBuilder.class);
		return table;
	}

	@Override
	public DataMessageBuilder newBuilderForType(
			BuilderParent parent) {
		DataMessageBuilder builder = new DataMessageBuilder(parent, null);
		return builder;
	}

	public DataBodyCase
	getDatabodyCase() {
		return DataBodyCase.forNumber(
				databodyCase_);
	}

	public static final int DATA_TYPE_FIELD_NUMBER = 1;
	int dataType_ = 0;
	/**
	 * @return The enum numeric value on the wire for dataType.
	 */
	public int getDataTypeValue() {
		return dataType_;
	}
	/**
	 * @return The dataType.
	 */
	public DataType getDataType() {
		// Any number forNumber cannot map yields UNRECOGNIZED instead of null, while
		// getDataTypeValue keeps returning the raw int.
		DataType result = DataType.forNumber(dataType_);
		return result == null ? DataType.UNRECOGNIZED : result;
	}

	public static final int SOFT_FIELD_NUMBER = 2;
	/**
	 * @return Whether the soft field is set.
	 */
	public boolean hasSoft() {
		return databodyCase_ == 2;
	}
	/**
	 * @return The soft.
	 */
	public MapMessage getSoft() {
		// When the body is empty or holds a card, the MapMessage default instance is returned, so
		// use hasSoft to tell an unset soft from a default one.
		if (databodyCase_ == 2) {
			return (MapMessage) databody_;
		}
		return MapMessage.getDefaultInstance();
	}

	public MapMessageOrBuilder getSoftOrBuilder() {
		if (databodyCase_ == 2) {
			return (MapMessage) databody_;
		}
		return MapMessage.getDefaultInstance();
	}

	public static final int CARD_FIELD_NUMBER = 3;
	/**
	 * @return Whether the card field is set.
	 */
	public boolean hasCard() {
		return databodyCase_ == 3;
	}
	/**
	 * @return The card.
	 */
	public BasicDataMessage getCard() {
		if (databodyCase_ == 3) {
			return (BasicDataMessage) databody_;
		}
		return BasicDataMessage.getDefaultInstance();
	}

	public BasicDataMessageOrBuilder getCardOrBuilder() {
		if (databodyCase_ == 3) {
			return (BasicDataMessage) databody_;
		}
		return BasicDataMessage.getDefaultInstance();
	}

	/**
	 * Cache for isInitialized: -1 means not yet checked, 1 initialized, 0 not.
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

		// No required fields are checked, so the first call stores 1 and later calls return true
		// from the cache.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutput output) throws IOException {
		// The data type is omitted when it equals the Soft constant's number; getSerializedSize
		// applies the same test so the computed size matches the bytes written.
		if (dataType_ != DataType.Soft.getNumber()) {
			output.writeEnum(1, dataType_);
		}
		if (databodyCase_ == 2) {
			output.writeMessage(2, (MapMessage) databody_);
		}
		if (databodyCase_ == 3) {
			output.writeMessage(3, (BasicDataMessage) databody_);
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		// memoizedSize of -1 means not computed; once stored the size is reused, so the message
		// must not change after its size is first asked for.
		int size = memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (dataType_ != DataType.Soft.getNumber()) {
			size += CodedOutput
					.computeEnumSize(1, dataType_);
		}
		if (databodyCase_ == 2) {
			size += CodedOutput.computeMessageSize(2, (MapMessage) databody_);
		}
		if (databodyCase_ == 3) {
			size += CodedOutput.computeMessageSize(3, (BasicDataMessage) databody_);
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
		if (!(obj instanceof DataMessage)) {
			// Objects that are not DataMessage go to the superclass equals rather than being
			// rejected here.
			return super.equals(obj);
		}
		DataMessage other = (DataMessage) obj;

		if (dataType_ != other.dataType_) {
			return false;
		}
		// Comparing cases first ensures the switch below casts both bodies to the same type; case
		// 0 has no body to compare.
		if (!getDatabodyCase().equals(other.getDatabodyCase())) {
			return false;
		}
		switch (databodyCase_) {
			case 2:
				if (!getSoft()
						.equals(other.getSoft())) {
					return false;
				}
				break;
			case 3:
				if (!getCard()
						.equals(other.getCard())) {
					return false;
				}
				break;
			case 0:
			default:
		}
		if (!getUnknownFields().equals(other.getUnknownFields())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Zero marks an uncomputed hash, so a message whose hash works out to exactly 0 is
		// recomputed on every call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int hash = 41;
		// Each field mixes in its tag and then its value: if the descriptor step leaves h, the
		// data type turns it into 53*(37*h+1)+dataType_, and a set soft or card adds tag 2 or 3
		// the same way.
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + DATA_TYPE_FIELD_NUMBER;
		hash = (53 * hash) + dataType_;
		switch (databodyCase_) {
			case 2:
				hash = (37 * hash) + SOFT_FIELD_NUMBER;
				hash = (53 * hash) + getSoft().hashCode();
				break;
			case 3:
				hash = (37 * hash) + CARD_FIELD_NUMBER;
				hash = (53 * hash) + getCard().hashCode();
				break;
			case 0:
			default:
		}
		hash = (29 * hash) + getUnknownFields().hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	public static DataMessage parseFrom(
			ByteBuffer data) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, ParserBase2.DEFAULT_INSTANCE);
	}
	public static DataMessage parseFrom(
			ByteBuffer data,
			ExtensionRegistry2 extensionRegistry) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, extensionRegistry);
	}
	public static DataMessage parseFrom(byte[] data) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, ParserBase2.DEFAULT_INSTANCE);
	}
	public static DataMessage parseFrom(
			byte[] data,
			ExtensionRegistry2 extensionRegistry) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, extensionRegistry);
	}
	public static DataMessage parseFrom(
			ByteSequence data) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, ParserBase2.DEFAULT_INSTANCE);
	}
	public static DataMessage parseFrom(
			ByteSequence data,
			ExtensionRegistry2 extensionRegistry) {
		return (DataMessage)
				((ParserBase2) PARSER).parseFrom(
						data, extensionRegistry);
	}

	public static DataMessage parseFrom(InputStream input)
			throws IOException {
		return parseWithIOException(PARSER, input);
	}
	public static DataMessage parseFrom(
			InputStream input,
			ExtensionRegistry2 extensionRegistry)
			throws IOException {
		return parseWithIOException(PARSER, input, extensionRegistry);
	}
	/**
	 * The delimited variants read a length prefix before the message, letting several messages
	 * share one stream.
	 */
	public static DataMessage parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedWithIOException(PARSER, input);
	}

	public static DataMessage parseDelimitedFrom(
			InputStream input,
			ExtensionRegistry2 extensionRegistry)
			throws IOException {
		return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}
	public static DataMessage parseFrom(
			CodedInput3 input)
			throws IOException {
		return parseWithIOException(PARSER, input);
	}
	public static DataMessage parseFrom(
			CodedInput3 input,
			ExtensionRegistry2 extensionRegistry)
			throws IOException {
		return parseWithIOException(PARSER, input, extensionRegistry);
	}

	@Override
	public DataMessageBuilder newBuilderForType() { return newBuilder(); }
	public static DataMessageBuilder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}
	public static DataMessageBuilder newBuilder(DataMessage prototype) {
		DataMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
		builder.mergeFrom(prototype);
		return builder;
	}
	@Override
	public DataMessageBuilder toBuilder() {
		DataMessageBuilder builder;
		// Only a non-default message is merged into the new builder; the default instance gets an
		// unmerged one.
		if (this == DEFAULT_INSTANCE) {
			builder = new DataMessageBuilder(null);
		} else {
			builder = new DataMessageBuilder(null);
			builder.mergeFrom(this);
		}
		return builder;
	}

	public static DataMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final DataMessage DEFAULT_INSTANCE;
	static {
		// Built with the no-arg constructor, so dataType_ is 0 and no body is set.
		DEFAULT_INSTANCE = new DataMessage();
	}
	@Override
	public DataMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Declared after DEFAULT_INSTANCE, so it is initialized after it; the parseFrom overloads cast
	 * it to ParserBase2 and cast each result back to DataMessage.
	 */
	public static final MessageParser3<DataMessage>
			PARSER = new DefaultInstanceBasedParser3();
	public static MessageParser3<DataMessage> parser() {
		return PARSER;
	}
	@Override
	public MessageParser3<DataMessage> getParserForType() {
		return PARSER;
	}


}
