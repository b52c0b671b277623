package app.core;

import java.util.ArrayList;
import java.util.List;

/** A function's metadata, as a bound member carries it; also the base of the class-model members annotations are added to. */
public class Item2 implements BindingInfo {
    /** The annotations read for this item, in the order added. */
    public final List<AnnotationModel> annotationModels = new ArrayList<>();

    @Override
    public boolean isItem() {
        return true;
    }

    @Override
    public Item2 asItem() {
        return this;
    }

    public void addAnnotation(AnnotationModel annotation) {
        annotationModels.add(annotation);
    }

    /** The function's metadata flags (see ModifierSets). */
    public int flags;
    /** The function's JVM name and descriptor; null when the metadata gives none. */
    public AnnotationWriter signature;
    /** False when the function's index is among the container's excluded indexes. */
    public boolean included;

    /** The metadata of a function of a declaration container. */
    public static Item2 of(SectionItem function, Attributes2 factory, ErrorReporter reporter, boolean included) {
        // The factory and reporter are not read here; only the flags, the signature and the
        // included flag are copied.
        Item2 item = new Item2();
        item.flags = function.flags;
        item.signature = function.signature;
        item.included = included;
        return item;
    }

    /**
     * Writes the function into the scope under its signature, renamed first to the method's
     * name and descriptor when a method is given; true when the signature changed.
     */
    public boolean rewrite(Scope scope, Binding method, Context4 context) {
        boolean changed = false;
        // A rename happens only when the method's reference is an AccessCall and a signature
        // already exists; otherwise the signature is kept.
        if (method != null && method.reference instanceof AccessCall && signature != null) {
            AccessCall reference = (AccessCall) method.reference;
            AnnotationWriter renamed = new AnnotationWriter(reference.getName(), reference.proto.toDescriptorString());
            // The two are compared by their description text, so renaming to an equal signature
            // does not count as a change.
            if (!renamed.describe().equals(signature.describe())) {
                signature = renamed;
                changed = true;
            }
        }
        // Without a signature the item itself is the key, so such functions never share an entry
        // under a name.
        scope.properties.put(signature == null ? this : signature.describe(), this);
        return changed;
    }
}
