package app.core;

/** A call of a constructor: target is the method called. */
public class ActionStep extends Expr {
    public AccessCall target;

    public ActionStep(AccessCall target) {
        this.target = target;
    }

    @Override
    public ActionStep asActionStep() {
        return this;
    }
}
