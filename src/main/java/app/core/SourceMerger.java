package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Merges members into a class spec taken from a source; build gives the merged spec. */
public abstract class SourceMerger {
    /** The spec or spec source the merge starts from. */
    public final Object source;
    /** The program classes, in order. */
    public final List propertyList = new ArrayList();
    public final List methodList = new ArrayList();
    /** What the program was read with: its name mapping, flags, options, highest-sorting string and timing. */
    public Object superType;
    public Object flags;
    public Object modifiers;
    public Object annotations;
    public Object indexer;

    public SourceMerger(ClassSpec spec) {
        this.source = spec;
        this.superType = spec.superType;
        this.flags = spec.flags;
        // Both lists are copied into this merger's own lists, so edits here leave the spec's lists
        // unchanged; the elements themselves are shared.
        this.propertyList.addAll(spec.properties);
        this.methodList.addAll(spec.methods);
        this.modifiers = spec.modifiers;
        this.annotations = spec.annotations;
        this.indexer = spec.indexer;
    }

    /**
     * propertyList starts empty here, and modifiers is taken from source.owner.
     */
    public SourceMerger(ClassSpecSource source) {
        this.source = source;
        this.superType = source.superType;
        this.flags = source.flags;
        this.methodList.addAll(source.methods);
        this.modifiers = source.owner;
        this.annotations = source.annotations;
        this.indexer = source.indexer;
    }

    /** Replaces the program classes with the given ones. */
    public void addProperties(Collection classes) {
        // Cleared first: passing propertyList itself leaves it empty.
        propertyList.clear();
        propertyList.addAll(classes);
    }

    /**
     * Puts the class among the program classes in place of a program class of its type; a class
     * not yet there is added at the end.
     */
    public void removeMember(Exprs clazz) {
        // Only the first Exprs with the same type, compared by identity, is replaced; entries that
        // are not Exprs are skipped.
        for (int i = 0; i < propertyList.size(); i++) {
            Object other = propertyList.get(i);
            if (other instanceof Exprs && ((Exprs) other).type == clazz.type) {
                propertyList.set(i, clazz);
                return;
            }
        }
        propertyList.add(clazz);
    }

    public abstract ClassSpec build();

    public abstract void exclude(Exprs member);

    public ClassMemberMerger asClassMemberMerger() {
        // Always null in this class.
        return null;
    }

    public SourceMerger asSourceMerger() {
        return this;
    }
}
