/*
 * A switch instruction named PackedSwitch, marked simple, with output type number 43. When
 * accepted it asks the stack's tables to write a switch for its register, giving both the table
 * location and the position, each shifted by the stored offset.
 */
package app.core;

public class PackedSwitchInsn extends RegisterInstruction2 {
    @Override
    public final void accept(ValueStack stack) {
        int index = this.offset;
        // For example, with offset 4, index 10 and position() 2, the table offset is 14 and the
        // position is 6.
        int tableOffset = this.index + index;
        int position = position() + index;
        stack.tables.writeSwitch(this.register, position, tableOffset, stack);
    }

    @Override
    public final int getOutputType() {
        return 43;
    }

    @Override
    public final boolean isSimple() {
        return true;
    }

    @Override
    public final String name() {
        return "PackedSwitch";
    }

    public PackedSwitchInsn(int r) {
        super(r);
    }

    public PackedSwitchInsn(int i, InstructionStream o) {
        super(i, o);
    }
}
