package app.core;

/** The two entry tables of a class, first (static) then second (instance); each may be replaced. */
public class ClassEntryTable {
    public Entry[] first;
    public Entry[] second;

    public ClassEntryTable(Entry[] first, Entry[] second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Replaces the whole array; the previous one is neither changed nor merged.
     */
    public void setFirst(Entry[] entries) {
        this.first = entries;
    }

    public void setSecond(Entry[] entries) {
        this.second = entries;
    }
}
