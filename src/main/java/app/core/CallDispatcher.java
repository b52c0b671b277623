/*
 * Routes a call to one of two actions, chosen by the kind fixed at construction: kind 0 treats the
 * payload as a HandlerOwner, and any other kind treats it as a Key2 target.
 */
package app.core;

import java.util.Objects;

public final class CallDispatcher implements CallHandler {
    public final Object payload;
    public final int kind;

    public CallDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void call(Interpreter interpreter, ClassGenContext frame, Key2 callback) {
        switch (kind) {
            case 0:
                Objects.requireNonNull((HandlerOwner) payload);
                new PrimaryAction(interpreter).execute(callback);
                return;
            default:
                Key2 target = (Key2) payload;
                String label = CallLabels.DEFAULT_NAME;
                // This is an identity comparison, so the secondary action runs only when the
                // callback is that exact target object; in every other case the call does nothing.
                if (callback == target) {
                    new SecondaryAction(interpreter).execute(target);
                }
                return;
        }
    }
}
