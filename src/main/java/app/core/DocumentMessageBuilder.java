package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of a DocumentMessage. Bits of bitField: 1 names, 2 items, 4 mode, 32 entries and 64
 * rules mean the list is this builder's own copy; 8 header and 16 settings mean the field is set.
 */
public final class DocumentMessageBuilder extends ParseInput {
    public int bitField;
    public List names = Collections.emptyList();
    public List items = Collections.emptyList();
    public StringList mode = ArrayStringList.EMPTY;
    public HeaderMessage header = HeaderMessage.getDefaultInstance();
    public MessageList settings = MessageList.getDefaultInstance();
    public List entries = Collections.emptyList();
    public List rules = Collections.emptyList();

    /** Repeated fields are appended, set header and settings are merged into this builder's. */
    public DocumentMessageBuilder mergeFrom(DocumentMessage other) {
        // Merging the default instance adds nothing, so it returns before any list or bit is
        // touched.
        if (other == DocumentMessage.getDefaultInstance()) {
            return this;
        }
        names = append(names, DocumentMessage.getNames(other), 1);
        items = append(items, DocumentMessage.getItems(other), 2);
        StringList otherMode = DocumentMessage.getMode(other);
        // An empty mode leaves this builder's mode and bit 4 as they were.
        if (otherMode.size() != 0) {
            // While bit 4 is clear, mode may be the shared EMPTY list or one given out by
            // buildPartial.
            if ((bitField & 4) != 4) {
                // Copies before the first append so that a list shared with a message never changes.
                ArrayStringList copy = new ArrayStringList();
                for (int i = 0; i < mode.size(); i++) {
                    copy.add(mode.getBytes(i));
                }
                mode = copy;
                bitField |= 4;
            }
            for (int i = 0; i < otherMode.size(); i++) {
                mode.add(otherMode.getBytes(i));
            }
        }
        if (other.hasHeader()) {
            HeaderMessage otherHeader = other.getHeader();
            // Field-wise merging happens only when a header is already set and not the default.
            // Otherwise other's header is taken as is.
            header = (bitField & 8) != 0 && header != HeaderMessage.getDefaultInstance()
                    ? new MessageBuilder7().mergeMessage(header).mergeMessage(otherHeader).buildPartial()
                    : otherHeader;
            bitField |= 8;
        }
        if (other.hasSettings()) {
            MessageList otherSettings = other.getSettings();
            if ((bitField & 16) != 0 && settings != MessageList.getDefaultInstance()) {
                // The settings' repeated items are appended, as a message merge does.
                List merged = new ArrayList(MessageList.accessItems(settings));
                merged.addAll(MessageList.accessItems(otherSettings));
                MessageList combined = new MessageList();
                MessageList.setItems(combined, Collections.unmodifiableList(merged));
                settings = combined;
            } else {
                settings = otherSettings;
            }
            bitField |= 16;
        }
        entries = append(entries, DocumentMessage.getEntries(other), 32);
        rules = append(rules, DocumentMessage.getRules(other), 64);
        // Other's unknown fields come after this builder's.
        unknownFields = unknownFields.concat(DocumentMessage.getUnknownFields(other));
        return this;
    }

    /** Shares other's list while this one is empty; otherwise copies once (bit) and appends. */
    private List append(List current, List other, int bit) {
        // Empty input leaves both the list and its bit unchanged.
        if (other.isEmpty()) {
            return current;
        }
        if (current.isEmpty()) {
            // The list taken over still belongs to other's message, so the bit is cleared.
            // Example: names empty, merge A with [x], and A's list is shared with bit 1 clear.
            // Merge B with [y], and [x] is copied into a new list, bit 1 is set and y is appended.
            // The result is [x, y] and A is unchanged.
            bitField &= ~bit;
            return other;
        }
        if ((bitField & bit) != bit) {
            current = new ArrayList(current);
            bitField |= bit;
        }
        current.addAll(other);
        return current;
    }

    /** Lists handed to the message are frozen and no longer this builder's own. */
    private List freeze(List list, int bit) {
        // Only an owned list is wrapped; a shared one already belongs to a message. Clearing the
        // bit makes a later merge copy first, so the built message's list never changes.
        if ((bitField & bit) == bit) {
            bitField &= ~bit;
            return Collections.unmodifiableList(list);
        }
        return list;
    }

    public DocumentMessage buildPartial() {
        DocumentMessage result = new DocumentMessage(this, 0);
        names = freeze(names, 1);
        DocumentMessage.setNames(result, names);
        items = freeze(items, 2);
        DocumentMessage.setItems(result, items);
        // Same handover as freeze: the built message gets a read-only view, and a later merge
        // copies mode first.
        if ((bitField & 4) == 4) {
            mode = mode.getUnmodifiableView();
            bitField &= ~4;
        }
        DocumentMessage.setMode(result, mode);
        DocumentMessage.setHeader(result, header);
        DocumentMessage.setSettings(result, settings);
        entries = freeze(entries, 32);
        DocumentMessage.setEntries(result, entries);
        rules = freeze(rules, 64);
        DocumentMessage.setRules(result, rules);
        // The message's bit 1 is header, bit 2 settings.
        int to = 0;
        if ((bitField & 8) != 0) {
            to |= 1;
        }
        if ((bitField & 16) != 0) {
            to |= 2;
        }
        DocumentMessage.setBitField0(result, to);
        return result;
    }

    public DocumentMessage build() {
        DocumentMessage result = buildPartial();
        // buildPartial returns even with required fields missing; build throws instead. Either way
        // the builder's lists are frozen by then.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }
}
