package app.core;

/** An entry view whose entries are distinct: a map's entry set. */
public interface EntrySetView5 extends EntryCollection {
}
