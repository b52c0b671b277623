package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Reads the sections of a dex file: its input, the field and method tables that indexes in the
 * sections point into, and the items already read, by offset, so that an item shared by several
 * sections is read once.
 */
public class DexSectionParser {
    public final BufferReader2 input;
    public final Index index;
    public final Object options;
    public final Map<Integer, Object> cache = new HashMap<>();

    public DexSectionParser(BufferReader2 input, Index index, Object options) {
        this.input = input;
        this.index = index;
        this.options = options;
    }

    /**
     * The item at offset: read by the reader from there the first time (the input is left after
     * it), taken from the cache after that.
     */
    public Object readCached(int offset, Supplier reader) {
        if (cache.containsKey(offset)) {
            return cache.get(offset);
        }
        input.seek(offset);
        Object item = reader.get();
        cache.put(offset, item);
        return item;
    }

    /** The annotation set at offset; offset 0 stands for no annotations. */
    public AnnotationSet annotationSetAt(int offset) {
        if (offset == 0) {
            return AnnotationSet.EMPTY;
        }
        return (AnnotationSet) readCached(offset, new ParsedElementSupplier(this, 1));
    }

    /** The field and method tables of the dex file, by index. */
    public static class Index {
        public final FieldReference[] fields;
        public final MethodReference[] methods;

        public Index(FieldReference[] fields, MethodReference[] methods) {
            this.fields = fields;
            this.methods = methods;
        }
    }
}
