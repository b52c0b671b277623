package app.core;

/** Something with access modifiers. */
public interface Modifiers {
    boolean isStatic();
}
