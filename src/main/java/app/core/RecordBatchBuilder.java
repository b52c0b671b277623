package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a RecordBatch: the name (its one singular field, bit 1) and six repeated fields, which
 * merges append to. Bits 2 and up mark the lists this builder owns and may change in place.
 */
public class RecordBatchBuilder extends ParseInput {
    private int bits;
    /**
     * Object because it holds whatever RecordBatch.nameOf returns, and setName takes that form.
     */
    private Object name = "";
    private LazyTextList entry = LazyTextArrayList.EMPTY;
    private List ranks = Collections.emptyList();
    private LazyTextList annotation = LazyTextArrayList.EMPTY;
    private LazyTextList extra = LazyTextArrayList.EMPTY;
    private List flags = Collections.emptyList();
    private List codes = Collections.emptyList();

    public RecordBatchBuilder mergeFrom(RecordBatch other) {
        // The default instance has nothing to merge, so it is skipped by identity.
        if (other == RecordBatch.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bits |= 1;
            name = RecordBatch.nameOf(other);
        }
        entry = appendText(entry, RecordBatch.entryOf(other), 2);
        ranks = append(ranks, RecordBatch.ranksOf(other), 4);
        annotation = appendText(annotation, RecordBatch.annotationOf(other), 8);
        extra = appendText(extra, RecordBatch.extraOf(other), 0x10);
        flags = append(flags, RecordBatch.flagsOf(other), 0x20);
        codes = append(codes, RecordBatch.codesOf(other), 0x40);
        // The other batch's unknown fields go after the ones already held.
        unknownFields = unknownFields.concat(new EmptyUnknownFields(RecordBatch.unknownFieldsOf(other).toByteArray()));
        return this;
    }

    // An empty list takes the other one as it is; otherwise the elements go onto an owned copy.
    private List append(List current, List more, int bit) {
        if (more.isEmpty()) {
            return current;
        }
        if (current.isEmpty()) {
            // The other list is shared as it is, and clearing the bit marks it as not owned. A
            // later append copies it before changing it.
            bits &= ~bit;
            return more;
        }
        if ((bits & bit) == 0) {
            // Copies on the first change, so a list shared with another message is never modified.
            current = new ArrayList(current);
            bits |= bit;
        }
        current.addAll(more);
        return current;
    }

    private LazyTextList appendText(LazyTextList current, LazyTextList more, int bit) {
        if (more.isEmpty()) {
            return current;
        }
        if (current.isEmpty()) {
            bits &= ~bit;
            return more;
        }
        if ((bits & bit) == 0) {
            // Same copy on first change for text lists.
            LazyTextArrayList copy = new LazyTextArrayList();
            copy.addAll(current);
            current = copy;
            bits |= bit;
        }
        current.addAll(more);
        return current;
    }

    /** The message with this builder's fields; the lists it takes are frozen and no longer owned. */
    public RecordBatch buildPartial() {
        RecordBatch result = new RecordBatch(this, 0);
        RecordBatch.setName(result, name);
        if ((bits & 2) != 0) {
            // Frozen only when owned; a shared list is passed on as it is.
            entry = entry.unmodifiableView();
        }
        RecordBatch.setEntry(result, entry);
        if ((bits & 4) != 0) {
            ranks = Collections.unmodifiableList(ranks);
        }
        RecordBatch.setRanks(result, ranks);
        if ((bits & 8) != 0) {
            annotation = annotation.unmodifiableView();
        }
        RecordBatch.setAnnotation(result, annotation);
        if ((bits & 0x10) != 0) {
            extra = extra.unmodifiableView();
        }
        RecordBatch.setExtra(result, extra);
        if ((bits & 0x20) != 0) {
            flags = Collections.unmodifiableList(flags);
        }
        RecordBatch.setFlags(result, flags);
        if ((bits & 0x40) != 0) {
            codes = Collections.unmodifiableList(codes);
        }
        RecordBatch.setCodes(result, codes);
        // Only the name bit is message state. The list bits were ownership marks, and clearing
        // them makes later merges copy before changing anything.
        bits &= 1;
        RecordBatch.setBits(result, bits);
        return result;
    }

    /** Builds, rejecting a batch without its required name. */
    public RecordBatch build() {
        RecordBatch result = buildPartial();
        // The required name decides this.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }
}
