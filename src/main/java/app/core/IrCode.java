package app.core;

import java.util.LinkedList;

/**
 * The IR of one method: its blocks in order, the counters that number its values and blocks (kept
 * so that inlined code continues the numbering), and the options it was built with.
 */
public class IrCode {
    public final Options options;
    public final MethodRef method;
    public final CallSignature signature;
    public final LinkedList<Block> blocks;
    public final Counter valueNumbers;
    public final Counter blockNumbers;
    public final InstructionSet instructions;
    public final MethodPosition position;
    public final BuildOptions buildOptions;

    public IrCode(Options options, MethodRef method, CallSignature signature, LinkedList<Block> blocks,
                  Counter valueNumbers, Counter blockNumbers, InstructionSet instructions,
                  MethodPosition position, BuildOptions buildOptions) {
        this.options = options;
        this.method = method;
        this.signature = signature;
        this.blocks = blocks;
        this.valueNumbers = valueNumbers;
        this.blockNumbers = blockNumbers;
        this.instructions = instructions;
        this.position = position;
        this.buildOptions = buildOptions;
    }
}
