package app.core;

import java.util.AbstractMap;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Adds the final synthetics: for each equivalence group whose representative is still in the
 * program, the recorder gets the group's type with a reference pairing the synthetic marker name
 * and the representative. Kind 7 visits the class groups, kind 4 the method groups.
 */
public class FinalSynthetics implements BiConsumer {
    public final MethodSpec root;
    public final SyntheticName name;
    public final Finalizer recorder;
    public final int kind;

    public FinalSynthetics(MethodSpec root, SyntheticName name, Finalizer recorder, int kind) {
        this.root = root;
        this.name = name;
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void accept(Object type, Object group) {
        // The kind is checked on every call, not in the constructor, so a bad kind fails only once
        // a group is visited.
        if (kind != 7 && kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // The group's first element is its representative; an empty group throws here.
        Object representative = ((List) group).get(0);
        // Groups whose representative has left the program record nothing.
        if (root.members().contains(representative)) {
            recorder.accept(type, new AbstractMap.SimpleImmutableEntry(name, representative));
        }
    }
}
