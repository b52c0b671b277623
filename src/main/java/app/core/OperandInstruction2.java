/*
 * Instruction node with two int values, a target node and a list of operand nodes. visit turns the
 * target and each operand into its metadata label and emits them with the ints. copyWith rebuilds
 * the node with each node reference replaced by its entry in a mapping, then copies the rest of
 * this node's state.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class OperandInstruction2 extends Node4 {
    public ArrayList operands;
    public MetadataNode target;
    public int registerA;
    public int registerB;

    public OperandInstruction2(int opcode, int arg, MetadataNode ref, MetadataNode... operands) {
        super(170);
        this.registerA = opcode;
        this.registerB = arg;
        this.target = ref;
        this.operands = ListUtils.asList(operands);
    }

    @Override
    public final int size() {
        return 11;
    }

    @Override
    public final void visit(Emitter visitor) {
        int count = this.operands.size();
        Label[] data = new Label[count];
        for (int i = 0; i < count; i++) {
            // Labels are resolved in operand order, so the emitted array matches the operand list
            // index for index.
            data[i] = ((MetadataNode) this.operands.get(i)).getOrCreateMetadata();
        }
        visitor.emit(this.registerA, this.registerB, this.target.getOrCreateMetadata(), data);
        transform(visitor);
    }

    @Override
    public final Node4 copyWith(Map transformMap) {
        int opcode = this.registerA;
        int arg = this.registerB;
        // Map.get returns null for a node that is not a key, so an unmapped target or operand
        // becomes null in the copy.
        MetadataNode ref = (MetadataNode) transformMap.get(this.target);
        int count = this.operands.size();
        MetadataNode[] operandNodes = new MetadataNode[count];
        for (int i = 0; i < count; i++) {
            operandNodes[i] = (MetadataNode) transformMap.get(this.operands.get(i));
        }
        Node4 copy = new OperandInstruction2(opcode, arg, ref, operandNodes);
        copy.copyFrom(this);
        return copy;
    }
}
