package app.core;

import java.util.ArrayList;

/** Records a class's JVM extension as it is visited, to be written out again later. */
public class TypeExtensionBuilder extends TypeExtensionVisitor implements ExtensionBuilder {
    /** The local delegated properties, as SegmentEntry, in visit order. */
    public final ArrayList segments = new ArrayList();
    /** The module name; null when none was visited. */
    public String name;

    @Override
    public SegmentSink visitParameter(int flags, String name, int getterFlags, int setterFlags) {
        // The entry is both recorded and returned, so whatever the caller feeds the sink lands in
        // the recorded entry. The delegate is not called.
        SegmentEntry entry = new SegmentEntry(flags, name, getterFlags, setterFlags);
        segments.add(entry);
        return entry;
    }

    @Override
    public void visitName(String name) {
        // A later visit replaces the earlier name.
        this.name = name;
    }
}
