/*
 * Runs the inherited frame computation, then replaces this object's locals, stack, their counts,
 * maxima and types with those of a fresh FrameInference that fill populated from frameData.
 */
package app.core;

public final class FrameSnapshot extends FrameInference {

    @Override
    public void computeFrame(int access, int argCount, FrameContext context, FrameData frameData) {
        super.computeFrame(access, argCount, context, frameData);
        FrameInference copy = new FrameInference(null);
        fill(frameData, copy, 0);
        this.locals = copy.locals;
        this.stack = copy.stack;
        // Flags are cleared here rather than copied from the fresh inference.
        this.flags = 0;
        this.localCount = copy.localCount;
        this.stackCount = copy.stackCount;
        this.maxLocals = copy.maxLocals;
        this.maxStack = copy.maxStack;
        this.types = copy.types;
    }

    public FrameSnapshot(CodeLabel label) {
        super(label);
    }
}
