package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Turns a method's IR back into dex code once the passes are done with it. */
public class MarkerPropagator {
    public final ActionContext context;
    /** The dead-code remover run before the code is written. */
    public final MarkerTable markers;

    public MarkerPropagator(ActionContext context, MarkerTable markers) {
        this.context = context;
        this.markers = markers;
    }

    /**
     * Removes what became dead, then writes the instructions out block by block, entry block
     * first; each value lives in the register of its number.
     */
    public MethodCode propagate(ActionOwner code, PropagationMode mode, OwnerMarker marker) {
        // Dead code goes first, so removed instructions are never written and their values claim
        // no register.
        markers.mark(code, marker);
        // A StepRef's register is its number, and any other value gets register 0.
        // instructionNumber is not read.
        DexBuilder builder = new DexBuilder((value, instructionNumber) -> value instanceof StepRef ? ((StepRef) value).number : 0);
        // Blocks are written in the order of code.blocks, so the entry block has to be first in
        // that list.
        for (Block block : code.blocks) {
            for (Object element : block.instructions) {
                // Only Expr elements produce dex; other elements in a block are skipped.
                if (element instanceof Expr) {
                    ((Expr) element).buildDex(builder);
                }
            }
        }
        // Register count is value numbers plus outgoing registers: 5 and 2 give 7.
        return new DexForm(builder.instructions, code.valueIds.value + builder.outgoingRegisters);
    }

    /** Dex code as the finalizer wrote it: its instructions and the registers they use. */
    public static final class DexForm extends MethodCode {
        public final List<BaseInstruction> instructions;
        public final int registerCount;

        public DexForm(List<BaseInstruction> instructions, int registerCount) {
            // Copied and then wrapped, so later changes to the builder's list do not reach this
            // code, and the list cannot be changed through it.
            this.instructions = Collections.unmodifiableList(new ArrayList<>(instructions));
            this.registerCount = registerCount;
        }

        @Override
        public boolean isTerminal() {
            return true;
        }

        /** Translates the instructions, each at its address; a return ends the code with the value of its register. */
        @Override
        protected boolean emitIr(ValueStack builder) {
            for (BaseInstruction instruction : instructions) {
                // The position moves before each instruction, so whatever it emits is placed at
                // its address.
                builder.positions.moveTo(instruction.address);
                int opcode = instruction.getOpcode();
                // In Dalvik bytecode, 0x0e is return-void. It has no value, hence register -1.
                if (opcode == 0x0e) {
                    emitReturn(builder, -1);
                } else if (opcode >= 0x0f && opcode <= 0x11 && instruction instanceof ShortOperandInsn) {
                    // 0x0f to 0x11 are return, return-wide and return-object. The register is the
                    // low 8 bits of the opcode field (0 to 255). A return in another instruction
                    // class goes to its own emit.
                    emitReturn(builder, ((ShortOperandInsn) instruction).opcode & 0xff);
                } else {
                    instruction.emit(builder);
                }
            }
            // Always reports success, whatever the instructions were.
            return true;
        }

        @Override
        public String toString() {
            return "dex code (" + registerCount + " registers): " + instructions;
        }
    }
}
