package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * Annotation with its element pairs. cachedHash 0 means "not yet computed".
 */
public class EncodedAnnotation extends CodeVisitable implements SortableMessage<EncodedAnnotation> {
    public final AccessKind type;
    public final Pair4[] elements;
    public int cachedHash = 0;

    public static final int ZERO_HASH = 0;

    /**
     * Hands sink what the annotation refers to: for each element, the method of the annotation
     * type that the element sets, as the context resolves it, and what annotations nested in the
     * element's value refer to. An annotation type the context doesn't know gives nothing of its own.
     */
    public final void collect(ActionContext context, EdgeSink sink) {
        Edge holder = context.model.findEdge(type);
        for (Pair4 element : elements) {
            if (holder != null) {
                for (AccessCall method : holder.bindings.keySet()) {
                    if (Objects.equals(String.valueOf(method.name), String.valueOf(element.first))) {
                        sink.addTarget(context.resolver.resolve(method));
                    }
                }
            }
            if (element.second instanceof AnnotationValue) {
                ((AnnotationValue) element.second).annotation.collect(context, sink);
            } else if (element.second instanceof ItemArray) {
                for (EncodedValue item : ((ItemArray) element.second).items) {
                    if (item instanceof AnnotationValue) {
                        ((AnnotationValue) item).annotation.collect(context, sink);
                    }
                }
            }
        }
    }

    /**
     * The type is visited only when the visitor asks for it. Every element key is always visited,
     * then its value recursively.
     */
    public final void visitAll(Context4 owner, Frames visitor) {
        AccessKind type = this.type;

        Objects.requireNonNull(type);

        if (visitor.shouldVisit(type)) {
            AccessModeHandle resolved = owner.resolver.resolve(type);

            Objects.requireNonNull(resolved);

            visitor.accept(resolved);
        }

        for (Pair4 e : elements) {
            AccessModeHandle key = e.first;

            Objects.requireNonNull(key);

            visitor.accept(key);
            e.second.visitAll(owner, visitor);
        }
    }

    public EncodedAnnotation(AccessKind type, Pair4[] elements) {
        this.type = type;
        this.elements = elements;
    }

    @Override
    public final void visit(Base base) {
    }

    @Override
    public final EncodedAnnotation self() {
        return this;
    }

    /**
     * Sorts elements in place by key, so equal annotations written in different orders compare and
     * hash equal afterward. equals depends on order.
     */
    /** Puts the annotation in its sorted form (elements by key), once; see computeHash. */
    public final void resolve() {
        computeHash();
    }

    public final void computeHash() {
        if (cachedHash != ZERO_HASH) return;
        Arrays.sort(elements, ElementComparators.byKey);

        for (Pair4 e : elements) {
            e.second.prepare();
        }

        int computed = hashCode();
        // 0 is reserved for "not computed", so a real hash of 0 is stored as 1.
        cachedHash = computed != ZERO_HASH ? computed : 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof EncodedAnnotation) {
            EncodedAnnotation other = (EncodedAnnotation) o;
            return other.type.equals(type) && Arrays.equals(other.elements, elements);
        }
        return false;
    }

    /** Orders by type, then by element count, then element by element: name, value kind, value. */
    public final int compareWith(EncodedAnnotation other, CompareSpec spec) {
        int diff = type.compareTo(other.type);
        if (diff != 0) {
            return diff;
        }
        diff = Integer.compare(elements.length, other.elements.length);
        for (int i = 0; diff == 0 && i < elements.length; i++) {
            diff = elements[i].first.compareContent(other.elements[i].first);
            if (diff == 0) {
                EncodedValue value = (EncodedValue) elements[i].second;
                EncodedValue otherValue = (EncodedValue) other.elements[i].second;
                diff = value.kind().compareTo(otherValue.kind());
                if (diff == 0) {
                    diff = value.compareContent(otherValue, spec);
                }
            }
        }
        return diff;
    }

    /** Hands the type, the element names and what the element values name to the collection. */
    public final void collectIndexed(IndexCollector index) {
        index.addType(type);
        for (Pair4 element : elements) {
            index.addString(element.first);
            ((EncodedValue) element.second).collectIndexedItems(index);
        }
    }

    @Override
    public final int hashCode() {
        return type.hashCode() * 7 + Arrays.hashCode(elements);
    }

    @Override
    public final DescriptorType schema() {
        return DescriptorTypes.annotation;
    }

    @Override
    public final String toString() {
        AccessKind type = this.type;
        String elems = Arrays.toString(this.elements);
        return "Encoded annotation " + type + " " + elems;
    }
}
