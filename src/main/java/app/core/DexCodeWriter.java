package app.core;

/** Code that is written into a dex file, as the layout of the file's items sees it. */
public interface DexCodeWriter {
    /** Adds the items that the code of method names to items, reading references in rewriter's context. */
    void emit(Context4 context, IndexedItemCollection items, ContextLookup rewriter, Node3 method);
}
