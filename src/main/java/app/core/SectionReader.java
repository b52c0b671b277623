package app.core;

import java.util.function.Supplier;

/**
 * Reads an item of a dex section at the parser's position. Kind 1 reads an annotation set ref
 * list (the parameter annotations of a method); any other kind reads an annotation set.
 */
public class SectionReader implements Supplier {
    public final DexSectionParser reader;
    public final int kind;

    public SectionReader(DexSectionParser reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 1 is handed to a kind-1 ParsedElementSupplier on the same reader.
        if (kind != 1) {
            return new ParsedElementSupplier(reader, 1).get();
        }
        // The count comes first, then one offset per set; a count of zero gives an empty list.
        int count = reader.input.readUint();
        // All offsets are read first: resolving a set seeks away from the list.
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = reader.input.readUint();
        }
        AnnotationSet[] sets = new AnnotationSet[count];
        for (int i = 0; i < count; i++) {
            // Sets are resolved in list order, only after the whole list has been read.
            sets[i] = reader.annotationSetAt(offsets[i]);
        }
        return new ParameterAnnotationList(sets);
    }
}
