package app.core;

/** An analysis value that stands for one known value (the null constant is one). */
public interface SingleAbstractValue {
}
