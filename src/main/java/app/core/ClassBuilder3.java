/*
 * Records class-level annotations, segments and operators as entries in three lists, and holds one
 * extension builder per loaded type extension, so all of them can later be replayed into a
 * ClassWriterContext. Each add method rejects a null name, creates an entry, stores it through
 * Environment2.addTo and returns that same entry as the sink the caller keeps writing into.
 * writeTo reads the lists only when it runs, so entries added after it are not replayed. It binds
 * each annotation entry to a new ClassSignatureBuilder, each segment entry to a sink from the
 * context and each operator entry to a new PropertySignatureBuilder. It then feeds each extension
 * builder to the context's extension and ends with context.finish().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClassBuilder3 extends ClassVisitorBase implements SectionProvider {
    public final ArrayList annotations = new ArrayList<>();
    public final ArrayList segments = new ArrayList<>();
    public final ArrayList operators = new ArrayList<>(0);
    /**
     * Filled once in the constructor; findExtension searches it and writeTo replays it.
     */
    public final ArrayList typeNodes;

    public ClassBuilder3() {
        Objects.requireNonNull(TypeExtension.INSTANCE);
        Iterable iterable = ExtensionLoader.all();
        // One TypeExtensionBuilder per registered extension, in the order ExtensionLoader.all()
        // yields them.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
        // Every loaded extension must be a non-null TypeExtensionImpl, otherwise the cast or the
        // null check throws and construction fails.
        for (TypeExtension extension : (Iterable<TypeExtension>) iterable) {
            Objects.requireNonNull((TypeExtensionImpl) extension);
            list.add(new TypeExtensionBuilder());
        }
        this.typeNodes = list;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List getOperators() {
        return this.operators;
    }

    @Override
    public final List getSegments() {
        return this.segments;
    }

    /**
     * A null name throws before anything is stored; flags, offset and length are kept as given for
     * writeTo.
     */
    @Override
    public final SegmentSink addSegment(int flags, String name, int offset, int length) {
        AbstractFlow.checkParameterNotNull(name, "name");
        SegmentEntry entry = new SegmentEntry(flags, name, offset, length);
        Environment2.addTo(entry, this.segments);
        return (SegmentSink) entry;
    }

    @Override
    public final AnnotationSink addAnnotation(int flags, String name) {
        AbstractFlow.checkParameterNotNull(name, "name");
        AnnotationEntry entry = new AnnotationEntry(flags, name);
        Environment2.addTo(entry, this.annotations);
        return (AnnotationSink) entry;
    }

    @Override
    public final OperatorSink addOperator(int flags, String name) {
        AbstractFlow.checkParameterNotNull(name, "name");
        PropertyEntry entry = new PropertyEntry(flags, name);
        Environment2.addTo(entry, this.operators);
        return (OperatorSink) entry;
    }

    /**
     * A null type is rejected; otherwise Environment2.findByType searches typeNodes and the match
     * is cast to Extension.
     */
    public final Extension findExtension(ExtensionType type) {
        AbstractFlow.checkParameterNotNull(type, "type");
        return (Extension) Environment2.findByType(this.typeNodes, type);
    }

    public final void writeTo(ClassWriterContext context) {
        // The order is fixed: annotations, then segments, then operators, then extensions, and
        // finish() is the last call the context receives.
        for (AnnotationEntry entry : (ArrayList<AnnotationEntry>) this.annotations) {
            int flags = entry.flags;
            String name = entry.name;
            AbstractFlow.checkParameterNotNull(name, "name");
            NameMapper nameMapper = context.nameMapper;
            ItemCollector collector = new ItemCollector(context);
            entry.bind(new ClassSignatureBuilder(flags, collector, nameMapper, name));
        }
        for (SegmentEntry entry : (ArrayList<SegmentEntry>) this.segments) {
            entry.bind(context.addSegment(entry.flags, entry.name, entry.offset, entry.length));
        }
        for (PropertyEntry entry : (ArrayList<PropertyEntry>) this.operators) {
            int flags = entry.flags;
            String name = entry.name;
            AbstractFlow.checkParameterNotNull(name, "name");
            NameMapper nameMapper = context.nameMapper;
            OperatorCollector collector = new OperatorCollector(context);
            entry.attach(new PropertySignatureBuilder(flags, collector, nameMapper, name));
        }
        for (ExtensionBuilder node : (ArrayList<ExtensionBuilder>) this.typeNodes) {
            Objects.requireNonNull((TypeExtensionVisitor) node);
            // Every node is replayed into the same extension, looked up by
            // TypeExtensionVisitor.TYPE; when the context has none, the node is skipped.
            Extension extension = context.findExtension(TypeExtensionVisitor.TYPE);
            if (extension != null) {
                TypeExtensionBuilder builder = (TypeExtensionBuilder) node;
                Objects.requireNonNull(builder);
                // A found extension of any other kind throws IllegalArgumentException with "Failed
                // requirement.".
                if (!(extension instanceof TypeExtensionVisitor)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                for (SegmentEntry entry : (ArrayList<SegmentEntry>) builder.segments) {
                    SegmentSink sink = ((TypeExtensionVisitor) extension).visitParameter(entry.flags, entry.name, entry.offset, entry.length);
                    // When visitParameter returns null, the entry stays unbound and the loop goes
                    // on to the next parameter.
                    if (sink != null) {
                        entry.bind(sink);
                    }
                }
                String name = builder.name;
                if (name != null) {
                    ((TypeExtensionVisitor) extension).visitName(name);
                }
                ((TypeExtensionVisitor) extension).clearParent();
            }
        }
        context.finish();
    }
}
