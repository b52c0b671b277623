package app.core;

/** Takes pairs of calls. */
public interface MapSink {
    /**
     * Each call takes one key call together with its value call.
     */
    void put2(AccessCall key, AccessCall value);
}
