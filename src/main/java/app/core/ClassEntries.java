package app.core;

/** The entries a class declares, kept in its table. */
public class ClassEntries {
    public final ClassEntryTable table;

    public ClassEntries(Entry[] first, Entry[] second) {
        // The table takes both arrays as given: first is static, second is instance.
        this.table = new ClassEntryTable(first, second);
    }
}
