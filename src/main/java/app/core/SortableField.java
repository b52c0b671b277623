/*
 * Abstract sortable item that orders first by an ordinal derived from its kind, then by a subclass
 * tie-break, and copies itself through newInstance. A kind 1 item supplies a ready InlineBody
 * through getExtra, and kind 2 counts as a message kind. createMerged builds an InlineBody for an
 * analyzer's member by grouping its operations into segments.
 */
package app.core;

import java.util.ArrayList;

public abstract class SortableField extends DebugInfoBase implements SortableMessage {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public abstract int compareTie(SortableField sortableField, Operand2 nullableSink2);

    public InlineBody getExtra() {
        return null;
    }

    public abstract int getKind();

    public abstract SortableField newInstance();

    public static InlineBody createMerged(CodeAnalyzer codeAnalyzer, Attributes2 segmentCache) {
        SortableField sortableField = codeAnalyzer.member;
        // With no member, there is no body to build.
        if (sortableField == null) {
            return null;
        }
        // Kind 1 reuses the member's own extra body, which is null unless a subclass overrides
        // getExtra.
        if (sortableField.getKind() == 1) {
            return codeAnalyzer.member.getExtra();
        }
        Layout layout = codeAnalyzer.member.getLayout();
        ArithmeticOperation[] arithmeticOperationArr = codeAnalyzer.operations;
        ArrayList arrayList = new ArrayList(arithmeticOperationArr.length);
        int i = 0;
        // Lengths are summed across operations. At each segment start, the running total is passed
        // to addSegment and reset; for example, lengths 2 and 3 followed by a start pass 5.
        for (ArithmeticOperation arithmeticOperation : arithmeticOperationArr) {
            // Flush the accumulated length whenever a new segment starts.
            if (arithmeticOperation.isSegmentStart()) {
                SegmentMerger.addSegment(i, i, arrayList, segmentCache);
                i = 0;
            }
            i += arithmeticOperation.getLength();
        }
        // The handle array has layout.size slots, all left null.
        return new InlineBody(1, new AccessModeHandle[layout.size], (AbstractDebugEvent[]) arrayList.toArray(AbstractDebugEvent.EMPTY_ARRAY));
    }

    public Layout getLayout() {
        return null;
    }

    public abstract int getSize();

    public abstract int getDepth();

    public boolean isMessageKind() {
        return getKind() == 2;
    }

    @Override
    public final DescriptorType getUnknownFields() {
        throw new UnsupportedException();
    }

    @Override
    public final boolean isEquivalent(Object obj) {
        return Node2.equivalent(this, obj);
    }

    @Override
    public int compareWith(SortableMessage SortableMessage, Operand2 nullableSink2) {
        SortableField sortableField = (SortableField) SortableMessage;
        // Kinds are compared through OrderComparator's ordinals, not their raw values, and
        // compareTie decides only when those ordinals are equal.
        int compare_ = Integer.compare(OrderComparator.ordinalOf(getKind()), OrderComparator.ordinalOf(sortableField.getKind()));
        return compare_ == 0 ? compareTie(sortableField, nullableSink2) : compare_;
    }

    @Override
    public SortableMessage copy() {
        return newInstance();
    }
}
