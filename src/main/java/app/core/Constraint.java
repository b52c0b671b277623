package app.core;

public abstract class Constraint {

    public Step asFirst() {
        return null;
    }

    public Step asSecond() {
        return null;
    }

    public abstract void verify();
}
