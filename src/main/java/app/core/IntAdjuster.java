package app.core;

/** Changes an int by an amount. */
public interface IntAdjuster {
    void adjust(int amount);
}
