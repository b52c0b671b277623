package app.core;

/** Maps a kind to the kind it resolves to. */
public interface Transformer2 {
    Kind resolve(Kind kind);
}
