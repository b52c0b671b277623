package app.core;

/** A table of ports: entries by key and position, grouped per input port, with their line info. */
public interface SlotTable {
    LineInfo lineInfo();
    int size();
    int mapIndex(int position);
    int slotOf(int position);
    int keyAt(int position);
    void removeEntry(int position, int key, InputPort parent);
    void insertEntry(int position, int key, int port, InputPort parent);
    int find(int position, InputPort parent);
    boolean isActive(int position);
    PortGroup groupOf(InputPort parent);
    PortEntry entryBetween(int port, int key);
    PortEntry entryAt(int port);
    PortEntry entryFor(int key);
    void move(InputPort inputPort, int preserveEntryOrder, int addUniqueSource, boolean iStrategy);
    void clear();
    void prepare(InputPort inputResolver);
    void reset();
    void finish(InputPort inputPort);
    void run(InputPort inputPort, int preserveEntryOrder, boolean closeInputChannel);
    LineInfo lineInfoFor(int unitNumbers);
}
