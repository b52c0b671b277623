package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a MessageList: its items, merged from other lists, and the unknown fields read. */
public class MessageListBuilder extends GeneratedBuilder {
    /** Bit 1 marks items as this builder's own mutable copy. */
    public int bitField;
    public List items = Collections.emptyList();

    public MessageListBuilder mergeFrom(MessageList other) {
        // Compared by identity: merging the default instance adds nothing, not even unknown
        // fields.
        if (other == MessageList.getDefaultInstance()) {
            return this;
        }
        List otherItems = MessageList.accessItems(other);
        if (!otherItems.isEmpty()) {
            if (items.isEmpty()) {
                // Shares the other list; the next append copies it first.
                items = otherItems;
                bitField &= ~1;
            } else {
                // A shared or frozen list is copied before the first append, and bit 1 then marks
                // the copy as owned.
                if ((bitField & 1) != 1) {
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(otherItems);
            }
        }
        unknownFields = unknownFields.concat(MessageList.accessUnknownFields(other));
        return this;
    }

    /** The list as built so far; the items are frozen and shared with it. */
    public MessageList buildPartial() {
        MessageList result = new MessageList(this, 0);
        // Freezing clears bit 1, so a later merge copies the list instead of changing the one
        // already built.
        if ((bitField & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField &= ~1;
        }
        MessageList.setItems(result, items);
        return result;
    }

    public MessageList build() {
        MessageList result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }
}
