package app.core;

/** Maps a kind to what stands for it. */
public interface Mapper4 {
    /**
     * Returns what stands for the given kind; the kind's type fixes nothing about the result's
     * type.
     */
    Object map(Kind kind);
}
