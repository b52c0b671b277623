/*
 * Mutable builder for OptionsMessage that merges messages or parsed input into its state and then
 * freezes it into a message. The selected field carries that state: bit 1 marks colorLevel as set,
 * and bits 2 and 4 mark rules4 and rules4sObj as private mutable copies. Lists are shared until an
 * append needs a copy, and buildPartial wraps them unmodifiable and clears those bits, so the next
 * merge copies again.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionsBuilder4 extends ExtensibleMessage {
    /**
     * Default value; buildPartial writes it into every message, but only bit 1 marks it present.
     */
    public int colorLevel = 6;
    public List rules4 = Collections.emptyList();
    public List rules4sObj = Collections.emptyList();
    public int selected;

    public final OptionsBuilder4 mergeFrom(OptionsMessage optionsV2) {
        if(optionsV2 == OptionsMessage.defaultInstance()) {
            return this;
        }

        if(optionsV2.hasColorLevel()) {
            int level = optionsV2.getColorLevel();
            this.selected |= 1;
            this.colorLevel = level;
        }

        if(!OptionsMessage.rules4Of(optionsV2).isEmpty()) {
            // An empty builder list adopts the source list without copying, and bit 2 is cleared
            // so a later append copies it first.
            if(this.rules4.isEmpty()) {
                this.rules4 = OptionsMessage.rules4Of(optionsV2);
                this.selected &= -3;
            } else {
                // The list may be the source's or frozen, so it is copied into an ArrayList once
                // before the first append.
                if((this.selected & 2) != 2) {
                    this.rules4 = new ArrayList<>(this.rules4);
                    this.selected |= 2;
                }

                this.rules4.addAll(OptionsMessage.rules4Of(optionsV2));
            }
        }

        if(!OptionsMessage.rules4sObjOf(optionsV2).isEmpty()) {
            if(this.rules4sObj.isEmpty()) {
                this.rules4sObj = OptionsMessage.rules4sObjOf(optionsV2);
                this.selected &= -5;
            } else {
                if((this.selected & 4) != 4) {
                    this.rules4sObj = new ArrayList<>(this.rules4sObj);
                    this.selected |= 4;
                }

                this.rules4sObj.addAll(OptionsMessage.rules4sObjOf(optionsV2));
            }
        }

        this.mergeExtensionFields(optionsV2);
        // The source's unknown fields are appended after those already held.
        this.unknownFields = super.unknownFields.concat(OptionsMessage.unknownFieldsOf(optionsV2));
        return this;
    }

    @Override
    public final BuilderBase mergeFrom(ReadInput readInput, ExtensionLookup extensionLookup) throws ParseException2 {
        OptionsMessage partial = null;
        OptionsMessage parsed;
        try {
            try {
                parsed = (OptionsMessage) ((MessageParser) OptionsMessage.PARSER).parsePartial(readInput, extensionLookup);
            } catch(ParseException2 parseException) {
                // The part parsed before a failure is still merged into this builder before the
                // exception propagates.
                partial = (OptionsMessage) parseException.getUnfinishedMessage();
                throw parseException;
            }
        } catch(Throwable th) {
            if(partial != null) {
                this.mergeFrom(partial);
            }
            throw th;
        }
        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final LiteMessage build() {
        OptionsMessage message = this.buildPartial();
        if(!message.isInitialized()) {
            throw new UninitializedException();
        }
        return message;
    }

    @Override
    public final Object clone() {
        OptionsBuilder4 newBuilder = new OptionsBuilder4();
        // buildPartial freezes this builder's lists, so clone and original share them and each
        // copies before its next append.
        newBuilder.mergeFrom(this.buildPartial());
        return newBuilder;
    }

    @Override
    public final BuilderBase mergeFrom(AbstractMessage2 message) {
        return this.mergeFrom((OptionsMessage) message);
    }

    @Override
    public final AbstractMessage2 getDefaultInstance() {
        return OptionsMessage.defaultInstance();
    }

    public final OptionsMessage buildPartial() {
        int presentBits = 0;
        OptionsMessage optionsV22 = new OptionsMessage(this, 0);
        // Only the presence bit is copied; colorLevel is set even when absent, then holding 6.
        if((this.selected & 1) == 1) {
            presentBits |= 1;
        }
        OptionsMessage.setColorLevel(optionsV22, this.colorLevel);
        if((this.selected & 2) == 2) {
            this.rules4 = Collections.unmodifiableList(this.rules4);
            this.selected &= -3;
        }
        OptionsMessage.setRules4(optionsV22, this.rules4);
        if((this.selected & 4) == 4) {
            this.rules4sObj = Collections.unmodifiableList(this.rules4sObj);
            this.selected &= -5;
        }
        OptionsMessage.setRules4sObj(optionsV22, this.rules4sObj);
        OptionsMessage.setPresentBits(optionsV22, presentBits);
        return optionsV22;
    }
}
