package app.core;

/** What the writer of one output file shares between its section writers. */
public class WriteContext {
    /** The items written so far and the offsets they went to. */
    public SymbolTable symbols = new SymbolTable();
}
