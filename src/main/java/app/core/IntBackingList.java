package app.core;

/** A list of ints read without boxing. */
public interface IntBackingList {
    int getInt(int index);

    void add(int index, int value);

    int set(int index, int value);

    int removeInt(int index);
}
