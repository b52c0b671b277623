/*
 * Runs a deferred call through one of two actions picked by an integer kind. Kind 0 builds a
 * CallbackTargetAction from the target and interpreter, and any other kind builds a SourceAction
 * from the interpreter and the target's source. Both actions then execute with the Key2 callback.
 */
package app.core;

import groovy.lang.Tuple3;

import java.util.Objects;

public final class CallbackDispatcher implements DispatchCallback {
    public final DispatchTarget target;
    public final int kind;

    public CallbackDispatcher(DispatchTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the operation later with the arguments it was posted with: context, subject, callback. */
    public static void dispatch(CallbackDispatcher dispatcher, Object[] args) {
        // args must hold at least three elements in the order Interpreter, ClassGenContext, Key2;
        // otherwise the casts or the indexing throw.
        dispatcher.call((Interpreter) args[0], (ClassGenContext) args[1], (Key2) args[2]);
    }

    @Override
    public final void call(
            Interpreter context, ClassGenContext subject, Key2 callback) {
        // kind selects which action is dispatched
        switch (this.kind) {
            case 0:
                DispatchTarget kit = this.target;
                // A null target fails here with NullPointerException before any action is built.
                Objects.requireNonNull(kit);
                (new CallbackTargetAction(kit, context)).execute(callback);
                break;
            default:
                DispatchTarget complete = this.target;
                Tuple3<String, String, String> keys = DispatchKeys.keys;
                (new SourceAction(
                        context,
                        complete.source()))
                        .execute(callback);
        }
    }
}
