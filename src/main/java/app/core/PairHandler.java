package app.core;

/** Told of each pair of items as a map of them is walked. */
public interface PairHandler {
    void onPair(PairItem key, PairItem value);
}
