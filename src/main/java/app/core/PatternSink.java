package app.core;

/** Receives pattern specs. */
public interface PatternSink {
    void receive(PatternSpec spec);
}
