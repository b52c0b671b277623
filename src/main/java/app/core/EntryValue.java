package app.core;

public abstract class EntryValue {
    public abstract boolean isValid();
}
