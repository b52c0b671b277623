/*
 * Builds HeaderMessage values from a repeated item list and an optional count. In bitField, bit 1
 * means items_ is this builder's own mutable copy and bit 2 means count was set. mergeMessage and
 * the stream mergeFrom fill the builder; buildPartial freezes the list and moves the count flag
 * into the message.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder7 extends LiteBuilderBase implements LiteBuilder {
    public int bitField;
    public int count_ = -1;
    public List items_ = Collections.emptyList();

    public final MessageBuilder7 mergeMessage(HeaderMessage other) {
        // Merging the default instance changes nothing.
        if (other != HeaderMessage.getDefaultInstance()) {
            if (!HeaderMessage.itemsOf(other).isEmpty()) {
                // An empty builder list shares the other message's list without copying; clearing
                // bit 1 forces a copy before any later append.
                if (this.items_.isEmpty()) {
                    this.items_ = HeaderMessage.itemsOf(other);
                    this.bitField &= -2;
                } else {
                    // Copy once into an ArrayList before the first append, then mark ownership so
                    // later merges append in place.
                    if ((this.bitField & 1) != 1) {
                        this.items_ = new ArrayList(this.items_);
                        this.bitField |= 1;
                    }
                    this.items_.addAll(HeaderMessage.itemsOf(other));
                }
            }
            // A set count overwrites the builder's, so the last merge wins.
            if (other.hasCount()) {
                int count = other.getCount();
                this.bitField |= 2;
                this.count_ = count;
            }
            unknownFields = unknownFields.concat(HeaderMessage.unknownFieldsOf(other));
        }
        return this;
    }

    @Override
    public final LiteBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2 {
        HeaderMessage message = null;
        try {
            HeaderMessage parsed = (HeaderMessage) ((MessageSchema2) HeaderMessage.PARSER).parse(input, extensionRegistry);
            message = parsed;
        } catch (ParseException2 e) {
            // The partial message from a failed parse is kept so the finally block merges it
            // before the exception propagates.
            message = (HeaderMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Merge whatever was parsed, even when parsing stopped early
            if (message != null) {
                mergeMessage(message);
            }
        }
        return this;
    }

    @Override
    public final LiteMessage build() {
        HeaderMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final HeaderMessage buildPartial() {
        int to_bitField = 0;
        HeaderMessage result = new HeaderMessage(this, 0);
        int from_bitField = this.bitField;
        // Wrapping as unmodifiable and clearing bit 1 lets the built message and builder share the
        // list; a later merge copies before changing it.
        if ((this.bitField & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField &= -2;
        }
        HeaderMessage.setItems(result, this.items_);
        // Builder bit 2 becomes message bit 1: a builder bitField of 3 gives the message 1, and 1
        // gives 0.
        if ((from_bitField & 2) == 2) {
            to_bitField = 1;
        }
        // count_ is stored even when unset; the presence bit alone marks whether it counts.
        HeaderMessage.setCount(result, this.count_);
        HeaderMessage.setBitField(result, to_bitField);
        return result;
    }

    @Override
    public final Object clone() {
        MessageBuilder7 builder = new MessageBuilder7();
        // Cloning through buildPartial also freezes this builder's list, so neither builder
        // changes the other's items.
        builder.mergeMessage(buildPartial());
        return builder;
    }

    @Override
    public final ParseInput mergeFrom(AbstractMessage2 abstractMessage) {
        return mergeMessage((HeaderMessage) abstractMessage);
    }
}
