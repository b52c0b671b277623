/*
 * concat picks a list implementation by combined size. Above 30 entries, such as 20 plus 15, both
 * arrays go into an ArrayInstructionList sized to the total; otherwise they go into a
 * SmallInstructionList. pair wraps two arrays in a PairInstruction of kind 4.
 */
package app.core;

public interface InstructionFactory {
    static InstructionSequence concat(SequenceEntry[] first, SequenceEntry[] second, Edge edge) {
        InstructionList instructionList;
        int length = first.length + second.length;
        if (length > 30) {
            ArrayInstructionList arrayList = new ArrayInstructionList(false, new ArrayStore(length));
            arrayList.addAllFirst(first);
            arrayList.addAllSecond(second);
            instructionList = arrayList;
        } else {
            instructionList = new SmallInstructionList(first, second);
        }
        return new InstructionSequence(edge, instructionList);
    }

    static InstructionFactory pair(SequenceEntry[] first, SequenceEntry[] second) {
        return new PairInstruction(first, second, 4);
    }
}
