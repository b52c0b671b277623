package app.core;

import java.util.Set;
import java.util.TreeSet;

/** One dex file to be written: its id, the items indexed for it and the classes it holds. */
public class VirtualFile implements Ordinal {
    public final int id;
    public final IndexedItems items;
    public SplitInfo split;
    /**
     * A TreeSet, so descriptors come out in sorted order, not in the order they were added.
     */
    public final Set<String> classes = new TreeSet<>();
    /** The descriptor of the one class a per-class file is written for; null otherwise. */
    public String primaryClass;

    /** The file's choice, per parameter count, of which methods get pc-based debug info; null until computed. */
    public DescriptorIndex sizeIndex;

    public VirtualFile(int id, IndexedItems items) {
        this.id = id;
        this.items = items;
    }

    /** Files are ordered by id. */
    @Override
    public int ordinal() {
        return id;
    }

    /**
     * A file counts as empty when it holds no classes, whatever items were indexed for it.
     */
    public boolean isEmpty() {
        return classes.isEmpty();
    }

    public String primaryClassDescriptor() {
        return primaryClass;
    }

    /**
     * Returns the live set, not a copy; changes made through it change this file.
     */
    public Set<String> classDescriptors() {
        return classes;
    }
}
