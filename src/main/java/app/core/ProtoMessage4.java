/*
 * Protocol-buffer message with three repeated sub-message fields (3, 4 and 5), optional header and
 * footer messages (30 and 32) whose presence is tracked in presenceBits, extensions, and unknown
 * fields. The stream constructor fills these from tags until it reads tag 0 or an unparseable
 * field. It then freezes the lists and builds the unknown fields, even on failure. writeTo emits
 * fields in number order, then extensions below 200, then the unknown bytes. getSerializedSize and
 * isInitialized cache their answers.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage4 extends ExtensibleMessage2 {
	public ProtoMessage4(ProtoMessage4Builder builder, int flags) {
		super(builder);
		// Keeps the builder's unknown fields as a copy of their serialized bytes.
		this.unknownFields = new EmptyUnknownFields(builder.unknownFields.toByteArray());
	}
	
	public ProtoMessage4(CodedInput input,
			ExtensionRegistry extensionRegistry, int flags)
			throws InvalidMessageException {
		initFields();
		// Bits 1, 2 and 4 record which of entries, extensions2 and options already hold a fresh
		// ArrayList; the first element of each replaces the shared empty list set by initFields.
		int mutable_bitField0_ = 0;
		UnknownFieldSetBuilder unknownFields =
			new UnknownFieldSetBuilder();
		CodedStream codedOutputStream = CodedStream.newInstance(unknownFields, 1);
		boolean done = false;
		try {
			while (!done) {
				try {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// Unrecognized tags are kept as unknown fields; parsing stops when none is consumed.
							if (!parseUnknownField(input, codedOutputStream,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// A tag is the field number << 3 | wire type 2: 26 is field 3, 34 field 4,
						// 42 field 5, 242 field 30 and 258 field 32, matching writeTo.
						case 26: {
							if ((mutable_bitField0_ & 1) != 1) {
								entries = new ArrayList();
								mutable_bitField0_ |= 1;
							}
							entries.add(input.readMessage(EntryMessage.PARSER, extensionRegistry));
							break;
						}
						case 34: {
							if ((mutable_bitField0_ & 2) != 2) {
								extensions2 =
									new ArrayList();
								mutable_bitField0_ |= 2;
							}
							extensions2.add(input.readMessage(ExtensionItemMessage.PARSER, extensionRegistry));
							break;
						}
						case 42: {
							if ((mutable_bitField0_ & 4) != 4) {
								options = new ArrayList();
								mutable_bitField0_ |= 4;
							}
							options.add(input.readMessage(SerializedMessage.PARSER, extensionRegistry));
							break;
						}
						case 242: {
							MessageBuilder7 subBuilder = null;
							// A header seen again is merged into the earlier one through a builder
							// rather than replacing it; the footer case below does the same.
							if ((presenceBits & 1) == 1) {
								subBuilder = header.copyToBuilder();
							}
							header = (HeaderMessage) MessageSchema2.readMessage(input, HeaderMessage.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeMessage(header);
								header = subBuilder.buildPartial();
							}
							presenceBits |= 1;
							break;
						}
						case 258: {
							MessageBuilder8 subBuilder = null;
							if ((presenceBits & 2) == 2) {
								subBuilder = footer.copyToBuilder();
							}
							footer = (FooterMessage) input.readMessage(FooterMessage.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(footer);
								footer = subBuilder.buildPartial();
							}
							presenceBits |= 2;
							break;
						}
					}
				} catch (InvalidMessageException e) {
					// Both failure paths attach this partly filled message to the exception.
					throw e.withPartialMessage(this);
				} catch (IOException e) {
					throw new InvalidMessageException(e.getMessage()).withPartialMessage(this);
				}
			}
		} finally {
			// Runs on success and failure alike, so the lists become unmodifiable and
			// unknownFields is built even when parsing throws; flush errors are ignored.
			if ((mutable_bitField0_ & 1) == 1) {
				entries = Collections.unmodifiableList(entries);
			}
			if ((mutable_bitField0_ & 2) == 2) {
				extensions2 = Collections.unmodifiableList(extensions2);
			}
			if ((mutable_bitField0_ & 4) == 4) {
				options = Collections.unmodifiableList(options);
			}
			try {
				codedOutputStream.flush();
			} catch (IOException e) {
			} finally {
				this.unknownFields = unknownFields.build();
			}
			makeExtensionsImmutable();
		}
	}
	
	@Override
	public final BuilderBase newBuilderForType() {
		return newBuilder();
	}

	@Override
	public final BuilderBase toBuilder() {
		ProtoMessage4Builder builder = newBuilder();
		builder.mergeFrom(this);
		return builder;
	}
	
	public static final ProtoMessage4 DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ProtoMessage4();
		DEFAULT_INSTANCE.initFields();
	}
	
	@Override
	public final ProtoMessage4 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoMessage4 defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser PARSER = new InterpreterFactory();

	private final EmptyUnknownFields unknownFields;
	/**
	 * Every list and sub-message field stays null until initFields runs, as it does for
	 * DEFAULT_INSTANCE.
	 */
	public ProtoMessage4() {
		unknownFields = EmptyUnknownFields.EMPTY;
	}
	
	private List entries;

	private List extensions2;

	private List options;

	private HeaderMessage header;
	
	private FooterMessage footer;

	private int presenceBits;

	/**
	 * -1 means not computed yet, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	private int memoizedSize = -1;

	@Override
	public final void writeTo(CodedStream output)
			 {
		// Computing the size first memoizes the nested sizes that writeMessage needs for its
		// length prefixes.
		getSerializedSize();
		 MapEntryWriter extensionWriter = extensionIterator();
		for (int i = 0; i < entries.size(); i++) {
			output.writeMessage(3, (LiteMessage) entries.get(i));
		}
		for (int i = 0; i < extensions2.size(); i++) {
			output.writeMessage(4, (LiteMessage) extensions2.get(i));
		}
		for (int i = 0; i < options.size(); i++) {
			output.writeMessage(5, (LiteMessage) options.get(i));
		}
		if ((presenceBits & 1) == 1) {
			output.writeMessage(30, header);
		}
		if ((presenceBits & 2) == 2) {
			output.writeMessage(32, footer);
		}
		// Writes the extensions numbered below 200, after the known fields and before the raw
		// unknown bytes.
		extensionWriter.writeUntil(200, output);
		output.writeRaw(unknownFields);
	}

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}

		// Checks each repeated element, then the header if present, then the extensions; the first
		// failure caches 0.
		for (int i = 0; i < entries.size(); i++) {
			if (!((EntryMessage) entries.get(i)).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		for (int i = 0; i < extensions2.size(); i++) {
			if (!((ExtensionItemMessage) extensions2.get(i)).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		for (int i = 0; i < options.size(); i++) {
			if (!((SerializedMessage) options.get(i)).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasHeader()) {
			if (!header.isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}

		if (!extensionsInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final int getSerializedSize() {
		// -1 marks a size not yet computed. Once the size is set, it is returned without
		// re-reading the fields, so the static setters below do not refresh it.
		int size = memoizedSize;
		if (size != -1){
			return size;
		}
		size = 0;
		for (int i = 0; i < entries.size(); i++) {
			size += CodedStream
					.computeMessageSize(3, (LiteMessage) entries.get(i));
		}
		for (int i = 0; i < extensions2.size(); i++) {
			size += CodedStream.computeMessageSize(4, (LiteMessage) extensions2.get(i));
		}
		for (int i = 0; i < options.size(); i++) {
			size += CodedStream.computeMessageSize(5, (LiteMessage) options.get(i));
		}
		if ((presenceBits & 1) == 1) {
			size += CodedStream.computeMessageSize(30, header);
		}
		if ((presenceBits & 2) == 2) {
			size += CodedStream.computeMessageSize(32, footer);
		}
		size =
				 size +
				extensionsSerializedSize() +
				unknownFields.size();
		memoizedSize = size;
		return size;
	}
	
	public final List getEntriesList() {
		return entries;
	}

	public final List getExtensionsList() {
		return extensions2;
	}

	public final List getOptionsList() {
		return options;
	}

	public final HeaderMessage getHeader() {
		return header;
	}

	public final FooterMessage getFooter() {
		return footer;
	}
	
	public final boolean hasHeader() {
		// Bit 1 is the header and bit 2 the footer; both are set while parsing or through
		// setPresenceBits.
		return ((presenceBits & 1) == 1);
	}

	public final boolean hasFooter() {
		return ((presenceBits & 2) == 2);
	}

	/**
	 * These static accessors read and replace fields directly; they change neither presenceBits
	 * nor the memoized size and initialization state.
	 */
	public static List entriesOf(ProtoMessage4 message) {
		return message.entries;
	}

	public static void setPresenceBits(ProtoMessage4 message, int presenceBits) {
		message.presenceBits = presenceBits;
	}

	public static void setHeader(ProtoMessage4 message, HeaderMessage header) {
		message.header = header;
	}

	public static void setFooter(ProtoMessage4 message, FooterMessage footer) {
		message.footer = footer;
	}

	public static void setEntries(ProtoMessage4 message, List entries) {
		message.entries = entries;
	}

	public static List extensionsOf(ProtoMessage4 message) {
		return message.extensions2;
	}

	public static void setExtensions(ProtoMessage4 message, List extensions) {
		message.extensions2 = extensions;
	}

	public static List optionsOf(ProtoMessage4 message) {
		return message.options;
	}

	public static void setOptions(ProtoMessage4 message, List options) {
		message.options = options;
	}

	public static EmptyUnknownFields unknownFieldsOf(ProtoMessage4 message) {
		return message.unknownFields;
	}

	/**
	 * Sets each list to an immutable empty list and each sub-message to its default instance;
	 * these are the values the getters return for fields that were never parsed.
	 */
	public final void initFields() {
		entries = Collections.emptyList();
		extensions2 = Collections.emptyList();
		options = Collections.emptyList();
		header = HeaderMessage.getDefaultInstance();
		footer = FooterMessage.getDefaultInstance();
	}
	
	public static ProtoMessage4Builder newBuilder() {
		return new ProtoMessage4Builder();
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}
}
