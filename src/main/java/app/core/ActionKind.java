package app.core;

import java.util.function.Consumer;

/**
 * Steps that a builder merge applies to the builder: kind 0 turns focus off, kind 1 stops keeping it.
 * Kind 2 visits an instruction whose in-value was replaced: its out-value is marked changed, so its
 * type is looked at again.
 */
public final class ActionKind implements Consumer {
    public static final ActionKind ENABLE_FOCUS = new ActionKind(0);
    public static final ActionKind DISABLE_FOCUS = new ActionKind(1);
    public static final ActionKind LOAD_CONFIG = new ActionKind(2);
    public final int kind;

    public ActionKind(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 2) {
            StepRef output = ((Expr) item).output;
            if (output != null) {
                output.changed = true;
            }
            return;
        }
        ChainConfig config = ((ChainBuilder2) item).config;
        if (kind == 0) {
            config.focusEnabled = false;
        } else {
            config.focusKept = false;
        }
        config.refresh();
    }
}
