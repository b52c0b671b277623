package app.core;

/** Processes one key/value entry of a field. */
public interface EntryProcessor {
    void process(FieldHandle field, EntryKey key, EntryValue value);
}
