package app.core;

/**
 * Builds the static call a rewrite puts in: setup gives it a fresh out value of a type at a
 * position, scope is the method it calls and condition the arguments it passes.
 */
public class ActionBuilder {
    public StepRef outValue;
    public Position position;
    public AccessCall scope;
    public ActionCond condition;

    public ActionBuilder setup(ActionOwner owner, TypeResult type, Position position) {
        this.outValue = owner.resolve(position, type);
        this.position = position;
        return this;
    }

    public StaticCall build() {
        // condition must be set before build, or this throws.
        StaticCall call = new StaticCall(scope, condition.arguments);
        call.output = outValue;
        // The new call defines the out value. If setup has not run, outValue is null and nothing
        // is defined.
        if (outValue != null) {
            outValue.define(call);
        }
        // Without a position, the call keeps the one StaticCall gives it.
        if (position != null) {
            call.position = position;
        }
        return call;
    }
}
