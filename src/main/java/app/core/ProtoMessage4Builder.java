package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a ProtoMessage4: its three lists are appended to by merges, its header and footer merged
 * field by field. Bits 1, 2 and 4 mark the lists this builder owns; 8 and 0x10 a set header and
 * footer.
 */
public class ProtoMessage4Builder extends ExtendableBuilder {
    private int bits;
    /**
     * All three lists start as the shared immutable empty list with their bits clear, so none is
     * owned yet.
     */
    private List entries = Collections.emptyList();
    private List extensions2 = Collections.emptyList();
    private List options = Collections.emptyList();
    private HeaderMessage header = HeaderMessage.getDefaultInstance();
    private FooterMessage footer = FooterMessage.getDefaultInstance();

    public ProtoMessage4Builder mergeFrom(ProtoMessage4 other) {
        // Checks identity with the shared default, which adds nothing.
        if (other == ProtoMessage4.DEFAULT_INSTANCE) {
            return this;
        }
        entries = append(entries, ProtoMessage4.entriesOf(other), 1);
        extensions2 = append(extensions2, ProtoMessage4.extensionsOf(other), 2);
        options = append(options, ProtoMessage4.optionsOf(other), 4);
        if (other.hasHeader()) {
            // A header already set here and not the default is merged field by field; otherwise
            // other's header replaces it.
            header = (bits & 8) != 0 && header != HeaderMessage.getDefaultInstance()
                    ? header.copyToBuilder().mergeMessage(other.getHeader()).buildPartial()
                    : other.getHeader();
            bits |= 8;
        }
        if (other.hasFooter()) {
            footer = (bits & 0x10) != 0 && footer != FooterMessage.getDefaultInstance()
                    ? footer.copyToBuilder().mergeFrom(other.getFooter()).buildPartial()
                    : other.getFooter();
            bits |= 0x10;
        }
        mergeExtensionFields(other);
        // Other's unknown fields are appended after those already held.
        unknownFields = unknownFields.concat(new ByteSequence(ProtoMessage4.unknownFieldsOf(other).toByteArray()));
        return this;
    }

    // An empty list takes the other one as it is; otherwise the elements go onto an owned copy.
    private List append(List current, List more, int bit) {
        // Nothing to add, so current is kept whether it is owned or not.
        if (more.isEmpty()) {
            return current;
        }
        if (current.isEmpty()) {
            // Takes more without copying and clears the bit, because the list still belongs to
            // other and must be copied before any later append.
            bits &= ~bit;
            return more;
        }
        if ((bits & bit) == 0) {
            // Copies before adding, so a list that another message holds is never changed.
            current = new ArrayList(current);
            bits |= bit;
        }
        current.addAll(more);
        return current;
    }

    public ProtoMessage4 buildPartial() {
        ProtoMessage4 result = new ProtoMessage4(this, 0);
        // The message shares the lists, so the next change here copies them first.
        if ((bits & 1) != 0) {
            entries = Collections.unmodifiableList(entries);
        }
        if ((bits & 2) != 0) {
            extensions2 = Collections.unmodifiableList(extensions2);
        }
        if ((bits & 4) != 0) {
            options = Collections.unmodifiableList(options);
        }
        // Clearing the list bits makes the next append copy, which leaves the built message's
        // lists as they are.
        bits &= ~7;
        ProtoMessage4.setEntries(result, entries);
        ProtoMessage4.setExtensions(result, extensions2);
        ProtoMessage4.setOptions(result, options);
        ProtoMessage4.setHeader(result, header);
        ProtoMessage4.setFooter(result, footer);
        // Header bit 8 becomes message bit 1, and footer bit 0x10 becomes bit 2.
        ProtoMessage4.setPresenceBits(result, ((bits & 8) != 0 ? 1 : 0) | ((bits & 0x10) != 0 ? 2 : 0));
        return result;
    }

    @Override
    public ProtoMessage4 build() {
        ProtoMessage4 result = buildPartial();
        // buildPartial skips this check; only build throws when the result is not initialized.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public ProtoMessage4Builder mergeFromStream(CodedInput input, ExtensionRegistry registry) {
        // A message cut short by a parse error is still merged before the error goes on.
        ProtoMessage4 parsed = null;
        try {
            parsed = (ProtoMessage4) ((MessageSchema2) ProtoMessage4.PARSER).parse(input, registry);
        } catch (ParseException2 e) {
            // Keeps the partial message so the finally block merges it before the error
            // propagates.
            parsed = (ProtoMessage4) e.getUnfinishedMessage();
            throw new InvalidMessageException(e).setUnfinishedMessage(parsed);
        } finally {
            // Null when parsing gave nothing or the error carried no partial message; then nothing
            // is merged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public ProtoMessage4Builder mergeFromMessage(AbstractMessage2 message) {
        return mergeFrom((ProtoMessage4) message);
    }

    @Override
    public ProtoMessage4 defaultInstance() {
        return ProtoMessage4.DEFAULT_INSTANCE;
    }
}
