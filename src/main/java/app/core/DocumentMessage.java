/*
 * Holds a protocol-buffer-style message with five repeated message or byte-string fields and two
 * optional nested messages, and converts it to and from the wire format. The parsing constructor
 * reads tags until end of input and collects repeated fields into lists, which are made
 * unmodifiable once parsing stops. It merges repeated occurrences of the singular fields and keeps
 * unrecognized fields as raw bytes. bitField0 records which optional fields are present and drives
 * both writeTo and getSerializedSize, which emit fields in field-number order and cache the size
 * in memoizedSize. Static setters and getters give direct field access to code outside the class.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DocumentMessage extends LiteMessage {
  /**
   * Returned by getParserForType to parse instances of this type.
   */
  public static Parser PARSER = new DocumentMessageParser();
  public static final DocumentMessage DEFAULT_INSTANCE;

  static {
    // The no-argument constructor leaves the list and message fields null, so initFields must run
    // before the shared default instance is read.
    DEFAULT_INSTANCE = new DocumentMessage();
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Bit 1 marks header as present and bit 2 marks settings; repeated fields need no bit because an
   * empty list means absent.
   */
  private int bitField0;
  private List names;
  private List items;
  private StringList mode;
  private HeaderMessage header;
  private MessageList settings;
  private List entries;
  private List rules;
  /**
   * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached result of getSerializedSize, where -1 means not computed. Nothing shown resets it, so
   * fields should be set before the first size or write call.
   */
  private int memoizedSize = -1;
  private final EmptyUnknownFields unknownFields;

  public DocumentMessage(CodedInput input, ExtensionRegistry extensionRegistry, int unknownArg)
          throws ParseException2 {
    initFields();
    // Separate bits for the lists created during this parse: 1 names, 2 items, 4 mode, 32 entries,
    // 64 rules.
    int mutable_bitField0 = 0;
    UnknownFieldSetBuilder unknownFields =
            new UnknownFieldSetBuilder();
    // Unknown fields are written into this stream and become the builder's bytes in the finally
    // block.
    CodedStream encode = CodedStream.newInstance(unknownFields, 1);
    boolean done = false;
    try {
      while (!done) {
        // Each tag is the field number times 8 plus wire type 2 (length-delimited), so 10 is field
        // 1, 34 is field 4 and 130 is field 16. Tag 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              // A false return stops parsing the same way the end of input does.
              if (!parseUnknownField(input, encode, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          case 10:
            {
              // The list is created only on the first occurrence, so a field absent from the input
              // keeps the shared empty list from initFields.
              if ((mutable_bitField0 & 1) != 1) {
                names = new ArrayList();
                mutable_bitField0 |= 1;
              }
              names.add(input.readMessage(RecordBatch.PARSER, extensionRegistry));
              break;
            }
          case 18:
            {
              if ((mutable_bitField0 & 2) != 2) {
                items = new ArrayList();
                mutable_bitField0 |= 2;
              }
              items.add(input.readMessage(RecordBatch.PARSER, extensionRegistry));
              break;
            }
          case 26:
            {
              EmptyUnknownFields bs = new EmptyUnknownFields(input.readBytes().bytes);
              if ((mutable_bitField0 & 4) != 4) {
                mode = new ArrayStringList();
                mutable_bitField0 |= 4;
              }
              mode.add(bs);
              break;
            }
          case 34:
            {
              MessageBuilder7 subBuilder = null;
              // If header was already read, the new occurrence is merged into the earlier one
              // instead of replacing it; settings follows the same rule.
              if ((bitField0 & 1) == 1) {
                subBuilder = header.toMessageBuilder();
              }
              header =
                      (HeaderMessage)
                              MessageSchema2.readMessage(input, HeaderMessage.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header);
                header = subBuilder.buildPartial();
              }
              bitField0 |= 1;
              break;
            }
          case 42:
            {
              MessageListBuilder subBuilder = null;
              if ((bitField0 & 2) == 2) {
                subBuilder = settings.toMessageBuilder();
              }
              settings =
                      (MessageList)
                              MessageSchema2.readMessage(input, MessageList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(settings);
                settings = subBuilder.buildPartial();
              }
              bitField0 |= 2;
              break;
            }
          case 50:
            {
              if ((mutable_bitField0 & 32) != 32) {
                entries = new ArrayList();
                mutable_bitField0 |= 32;
              }
              entries.add(MessageSchema2.readMessage(input, SubMessage.PARSER, extensionRegistry));
              break;
            }
          case 130:
            {
              if ((mutable_bitField0 & 64) != 64) {
                rules = new ArrayList();
                mutable_bitField0 |= 64;
              }
              rules.add(input.readMessage(RuleMessage.PARSER, extensionRegistry));
              break;
            }
        }
      }
    } catch (ParseException2 e) {
      // Attaching this partly filled message lets callers inspect what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new ParseException2(e.getMessage())
              .setUnfinishedMessage(this);
    } finally {
      // These conversions run even when parsing fails, so the unfinished message exposes only
      // unmodifiable lists.
      if ((mutable_bitField0 & 1) == 1) {
        names = Collections.unmodifiableList(names);
      }
      if ((mutable_bitField0 & 2) == 2) {
        items = Collections.unmodifiableList(items);
      }
      if ((mutable_bitField0 & 4) == 4) {
        mode = mode.getUnmodifiableView();
      }
      if ((mutable_bitField0 & 32) == 32) {
        entries = Collections.unmodifiableList(entries);
      }
      if ((mutable_bitField0 & 64) == 64) {
        rules = Collections.unmodifiableList(rules);
      }
      try {
        encode.flush();
      } catch (IOException e) {
      } finally {
        // The unknown fields are built even if flushing the stream fails.
        this.unknownFields = unknownFields.build();
      }
    }
  }

  @Override
  public final DocumentMessageBuilder newBuilderForType() {
    return new DocumentMessageBuilder();
  }

  public static DocumentMessageBuilder newBuilder2() {
    return new DocumentMessageBuilder();
  }

  @Override
  public final DocumentMessageBuilder toBuilder() {
    DocumentMessageBuilder builder = new DocumentMessageBuilder();
    // Copies every field of this message into the new builder via mergeFrom.
    builder.mergeFrom(this);
    return builder;
  }

  /**
   * Skips initFields, so the fields stay null until they are assigned through the static setters.
   */
  public DocumentMessage(ParseInput builder, int unknownArg) {
    super(0);
    this.unknownFields = builder.unknownFields;
  }

  public DocumentMessage() {
    this.unknownFields = EmptyUnknownFields.EMPTY;
  }

  public static EmptyUnknownFields getUnknownFields(
          DocumentMessage instance) {
    return instance.unknownFields;
  }

  public static void setBitField0(DocumentMessage instance, int value) {
    instance.bitField0 = value;
  }

  public static void setSettings(
          DocumentMessage instance, MessageList value) {
    instance.settings = value;
  }

  public static void setMode(
          DocumentMessage instance, StringList value) {
    instance.mode = value;
  }

  public static void setHeader(
          DocumentMessage instance, HeaderMessage value) {
    instance.header = value;
  }

  public static void setNames(DocumentMessage instance, List value) {
    instance.names = value;
  }

  public static List getNames(DocumentMessage instance) {
    return instance.names;
  }

  public static void setItems(DocumentMessage instance, List value) {
    instance.items = value;
  }

  public static List getItems(DocumentMessage instance) {
    return instance.items;
  }

  public static void setEntries(DocumentMessage instance, List value) {
    instance.entries = value;
  }

  public static StringList getMode(DocumentMessage instance) {
    return instance.mode;
  }

  public static void setRules(DocumentMessage instance, List value) {
    instance.rules = value;
  }

  public static List getEntries(DocumentMessage instance) {
    return instance.entries;
  }

  public static List getRules(DocumentMessage instance) {
    return instance.rules;
  }

  public static DocumentMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Resets all fields to shared empty lists and default messages; the presence bits are not
   * touched.
   */
  public final void initFields() {
    names = Collections.emptyList();
    items = Collections.emptyList();
    mode = ArrayStringList.EMPTY;
    header = HeaderMessage.getDefaultInstance();
    settings = MessageList.getDefaultInstance();
    entries = Collections.emptyList();
    rules = Collections.emptyList();
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Any uninitialized element in a checked field makes the whole message uninitialized, and the
    // answer is cached either way.
    for (int i = 0; i < names.size(); i++) {
      if (!((RecordBatch) names.get(i)).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < items.size(); i++) {
      if (!((RecordBatch) items.get(i)).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // settings is checked only when its presence bit is set.
    if (hasSettings()) {
      if (!settings.isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < entries.size(); i++) {
      if (!((SubMessage) entries.get(i)).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < rules.size(); i++) {
      if (!((RuleMessage) rules.get(i)).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedStream output) {
    // Computes and caches the size before any bytes are written; the returned value is not needed
    // here.
    getSerializedSize();
    for (int i = 0; i < names.size(); i++) {
      output.writeMessage(1, (LiteMessage) names.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      output.writeMessage(2, (LiteMessage) items.get(i));
    }
    // Each mode element is written as a separate field 3 record rather than as one packed block.
    for (int i = 0; i < mode.size(); i++) {
      output.writeBytes(3, mode.getBytes(i));
    }
    if ((bitField0 & 1) == 1) {
      output.writeMessage(4, header);
    }
    if ((bitField0 & 2) == 2) {
      output.writeMessage(5, settings);
    }
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(6, (LiteMessage) entries.get(i));
    }
    for (int i = 0; i < rules.size(); i++) {
      output.writeMessage(16, (LiteMessage) rules.get(i));
    }
    // Unrecognized fields are appended after the known ones, so they survive a parse and write
    // round trip.
    output.writeRawBytes(unknownFields);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < names.size(); i++) {
      size =
              size
                      + CodedStream.computeMessageSize(1, (LiteMessage) names.get(i));
    }
    for (int i = 0; i < items.size(); i++) {
      size =
              size
                      + CodedStream.computeMessageSize(2, (LiteMessage) items.get(i));
    }
    {
      int dataSize = 0;
      for (int i = 0; i < mode.size(); i++) {
        // Each element counts its length prefix plus its bytes; for the elements "ab" and "c" this
        // gives 3 + 2 = 5.
        dataSize += CodedStream.computeBytesSizeNoTag(mode.getBytes(i));
      }
      size += dataSize;
      // Tag 26 fits in one byte, so each element adds one; the example above totals 7.
      size += 1 * mode.size();
    }
    if ((bitField0 & 1) == 1) {
      size = size + CodedStream.computeMessageSize(4, header);
    }
    if ((bitField0 & 2) == 2) {
      size = size + CodedStream.computeMessageSize(5, settings);
    }
    for (int i = 0; i < entries.size(); i++) {
      size =
              size
                      + CodedStream.computeMessageSize(6, (LiteMessage) entries.get(i));
    }
    // computeMessageSize counts the two-byte tag 130 that field 16 needs.
    for (int i = 0; i < rules.size(); i++) {
      size =
              size
                      + CodedStream.computeMessageSize(16, (LiteMessage) rules.get(i));
    }
    size += unknownFields.size();
    memoizedSize = size;
    return size;
  }

  public final List getEntries() {
    return entries;
  }

  public final StringList getMode() {
    return mode;
  }

  public final List getItems() {
    return items;
  }

  public final List getRules() {
    return rules;
  }

  public final List getNames() {
    return names;
  }

  public final MessageList getSettings() {
    return settings;
  }

  public final HeaderMessage getHeader() {
    return header;
  }

  /**
   * Set by the parser when field 5 is read, or through setBitField0.
   */
  public final boolean hasSettings() {
    return ((bitField0 & 2) == 2);
  }

  public final boolean hasHeader() {
    return ((bitField0 & 1) == 1);
  }

  @Override
  public DocumentMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser getParserForType() {
    return PARSER;
  }
}
