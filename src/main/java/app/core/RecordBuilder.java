package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of {@link RecordMessage}. bitField0 uses the message's presence bits (1 id, 2 flags,
 * 4 label, 8 kind), and 16 and 32 mark that numbers and values are this builder's own lists.
 */
public class RecordBuilder extends RecordSource {
    public int bitField0;
    /**
     * Starts at 1 as the default, while its presence bit stays clear until a merge sets it.
     */
    public int id = 1;
    public int flags;
    public Object label = "";
    public FieldKind kind = FieldKind.NONE;
    public List numbers = Collections.emptyList();
    public List values = Collections.emptyList();

    public RecordBuilder mergeFrom(RecordMessage other) {
        // The default instance has nothing to merge, so it is skipped by identity.
        if (other == RecordMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            this.bitField0 |= 1;
            this.id = other.getId();
        }
        if (other.hasFlags()) {
            this.bitField0 |= 2;
            this.flags = other.getFlags();
        }
        if (other.hasLabel()) {
            this.bitField0 |= 4;
            // The label is taken in its raw stored form, not converted.
            this.label = RecordMessage.getLabelRaw(other);
        }
        if (other.hasKind()) {
            this.bitField0 |= 8;
            this.kind = other.getKind();
        }
        List otherNumbers = RecordMessage.getNumbers(other);
        if (!otherNumbers.isEmpty()) {
            if (this.numbers.isEmpty()) {
                // The other message's list is immutable, so it can be shared until a change.
                this.numbers = otherNumbers;
                // Shared, so not owned; the next append copies it first.
                this.bitField0 &= ~16;
            } else {
                if ((this.bitField0 & 16) == 0) {
                    // Copies before the first append, so the shared list stays as it was.
                    this.numbers = new ArrayList(this.numbers);
                    this.bitField0 |= 16;
                }
                this.numbers.addAll(otherNumbers);
            }
        }
        List otherValues = RecordMessage.getValues(other);
        if (!otherValues.isEmpty()) {
            if (this.values.isEmpty()) {
                this.values = otherValues;
                this.bitField0 &= ~32;
            } else {
                if ((this.bitField0 & 32) == 0) {
                    this.values = new ArrayList(this.values);
                    this.bitField0 |= 32;
                }
                this.values.addAll(otherValues);
            }
        }
        byte[] mine = this.unknownFields.bytes;
        byte[] theirs = RecordMessage.getUnknownFields(other).bytes;
        // Old bytes come first: 3 held plus 2 new give a 5-byte array. With nothing new, the held
        // bytes stay.
        if (theirs.length > 0) {
            byte[] joined = new byte[mine.length + theirs.length];
            System.arraycopy(mine, 0, joined, 0, mine.length);
            System.arraycopy(theirs, 0, joined, mine.length, theirs.length);
            this.unknownFields = new EmptyUnknownFields(joined);
        }
        return this;
    }

    /**
     * Reads a message from the input and merges it in; on a parse failure the part read so far is
     * still merged before the failure goes on.
     */
    public RecordBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        RecordMessage parsed = null;
        try {
            parsed = new RecordMessage(input, registry, 0);
        } catch (ParseException2 e) {
            // Keeps whatever was parsed before the failure so that finally merges it; the
            // exception still propagates.
            parsed = (RecordMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                // Runs on success and on failure. parsed stays null if another exception type was
                // thrown or no partial message was attached.
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /** Builds without checking required fields; the lists are frozen and shared with the result. */
    public RecordMessage buildPartial() {
        RecordMessage result = new RecordMessage(this, 0);
        // Read before the ownership bits are cleared, so the checks below see the old value.
        int from = this.bitField0;
        RecordMessage.setId(result, this.id);
        RecordMessage.setFlags(result, this.flags);
        RecordMessage.setLabel(result, this.label);
        RecordMessage.setKind(result, this.kind);
        if ((from & 16) != 0) {
            this.numbers = Collections.unmodifiableList(this.numbers);
            // Frozen and no longer owned, so a later merge copies before appending.
            this.bitField0 &= ~16;
        }
        RecordMessage.setNumbers(result, this.numbers);
        if ((from & 32) != 0) {
            this.values = Collections.unmodifiableList(this.values);
            this.bitField0 &= ~32;
        }
        RecordMessage.setValues(result, this.values);
        // 15 keeps only the presence bits 1, 2, 4 and 8; the ownership bits 16 and 32 stay in the
        // builder.
        RecordMessage.setBitField0(result, from & 15);
        return result;
    }
}
