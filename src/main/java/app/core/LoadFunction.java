package app.core;

import java.util.function.BiFunction;

/**
 * What a local load does to a frame once the local's type was read: the frame with that type
 * pushed. The config is the analysis config the push takes.
 */
public final class LoadFunction implements BiFunction {
    public final LoadConstant insn;
    public final Object config;
    public final int kind;

    public LoadFunction(LoadConstant insn, Object config, int kind) {
        this.insn = insn;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object apply(Object frame, Object type) {
        // A frame that is not an AbstractFrame, or a type that is not an AccessKind, throws
        // ClassCastException. Neither insn nor kind is read.
        return ((AbstractFrame) frame).push((FrameConfig) config, (AccessKind) type);
    }
}
