package app.core;

/** A list of ints read without boxing. */
public interface IntBackingList {
    int getInt(int index);
}
