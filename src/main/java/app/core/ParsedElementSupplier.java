/*
 * Parses one annotation structure starting at the reader's current input position, with the layout
 * chosen by kind. Kind 0 reads a directory: a class annotation set offset, three counts, then
 * index/offset pairs for fields, methods and parameters, resolved through the reader's index
 * tables and cached readers. Any other kind reads a set: a count, that many offsets to individual
 * annotations, then filtering and a duplicate-type check. Both paths depend on the input being
 * positioned at the start of the structure.
 */
package app.core;

import java.util.Arrays;
import java.util.function.Supplier;

public final class ParsedElementSupplier
        implements Supplier {
    public final DexSectionParser reader;
    public final int kind;

    public ParsedElementSupplier(
            DexSectionParser reader, int kind) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The four header words come first, followed by the field, method and parameter
                // pairs in that order.
                int classAnnotationsOffset = reader.input.readUint();
                int fieldCount = reader.input.readUint();
                int methodCount = reader.input.readUint();
                int parameterCount = reader.input.readUint();

                MemberAnnotations[] fieldAnnotations;
                // A zero count yields null, not an empty array.
                if (fieldCount == 0) {
                    fieldAnnotations = null;
                } else {
                    int[] indices = new int[fieldCount];
                    int[] offsets = new int[fieldCount];
                    // All pairs are read while the input still sits on the pair list, before any
                    // of them is resolved.
                    for (int i = 0; i < fieldCount; i++) {
                        indices[i] = reader.input.readUint();
                        offsets[i] = reader.input.readUint();
                    }
                    // The referenced sets live elsewhere; come back here afterwards
                    int position = reader.input.buffer.position();
                    fieldAnnotations = new MemberAnnotations[fieldCount];
                    for (int i = 0; i < fieldCount; i++) {
                        FieldReference field = reader.index.fields[indices[i]];
                        AnnotationSet annotations = reader.annotationSetAt(offsets[i]);
                        fieldAnnotations[i] = new MemberAnnotations(field, annotations);
                    }
                    // This restores the position just past the field pairs so the method pairs are
                    // read next. Without it, method indices would be read from wherever the last
                    // annotation set ended.
                    reader.input.seek(position);
                }

                MethodAnnotations[] methodAnnotations;
                if (methodCount == 0) {
                    methodAnnotations = null;
                } else {
                    int[] indices = new int[methodCount];
                    int[] offsets = new int[methodCount];
                    for (int i = 0; i < methodCount; i++) {
                        indices[i] = reader.input.readUint();
                        offsets[i] = reader.input.readUint();
                    }
                    // The same save-and-restore is done here as for fields.
                    int position = reader.input.buffer.position();
                    methodAnnotations = new MethodAnnotations[methodCount];
                    for (int i = 0; i < methodCount; i++) {
                        MethodReference method = reader.index.methods[indices[i]];
                        AnnotationSet annotations = reader.annotationSetAt(offsets[i]);
                        methodAnnotations[i] = new MethodAnnotations(method, annotations);
                    }
                    reader.input.seek(position);
                }

                MemberAnnotations[] parameterAnnotations;
                if (parameterCount == 0) {
                    parameterAnnotations = null;
                } else {
                    int[] indices = new int[parameterCount];
                    int[] offsets = new int[parameterCount];
                    for (int i = 0; i < parameterCount; i++) {
                        indices[i] = reader.input.readUint();
                        offsets[i] = reader.input.readUint();
                    }
                    int position = reader.input.buffer.position();
                    parameterAnnotations = new MemberAnnotations[parameterCount];
                    for (int i = 0; i < parameterCount; i++) {
                        // Parameter entries also index the method table. The list read at each
                        // offset is sized to that method's parameter count; for example, a method
                        // whose proto has 3 parameters gets withSize(3).
                        MethodReference method = reader.index.methods[indices[i]];
                        parameterAnnotations[i] = new MemberAnnotations(method,
                                ((ParameterAnnotationList) reader.readCached(offsets[i], new SectionReader(reader, 1)))
                                        .withSize(method.proto.parameters.length));
                    }
                    reader.input.seek(position);
                }

                // The class annotation set is read only after all member tables. It is bundled
                // with the three arrays, any of which may be null.
                return new AnnotationsDirectory(reader.annotationSetAt(classAnnotationsOffset),
                        fieldAnnotations, methodAnnotations, parameterAnnotations);
            }
            default: {
                if (ParseTracing.ENABLED) {
                    reader.input.buffer.position();
                    ParseTracing.trace(DexSectionParser.class);
                }
                int count = reader.input.readUint();
                int[] offsets = new int[count];
                for (int i = 0; i < count; i++) {
                    offsets[i] = reader.input.readUint();
                }
                TypeAnnotation[] annotations = new TypeAnnotation[count];
                int kept = 0;
                for (int i = 0; i < count; i++) {
                    // Each annotation is read through the cache at its offset. Kept items are
                    // packed to the front of the array in their original order.
                    TypeAnnotation item = (TypeAnnotation) reader.readCached(offsets[i], new AnnotationReader(reader, 0));
                    // Visibility 0 is only kept when the type qualifies
                    if (item.visibility != 0 || TypeAnnotation.isKept(item.annotation.type, reader.options)) {
                        annotations[kept] = item;
                        kept++;
                    }
                }
                // The array is trimmed only when something was filtered out. For example, count 5
                // with 3 kept copies the first 3 slots into a new array of length 3.
                if (kept < count) {
                    TypeAnnotation[] trimmed = new TypeAnnotation[kept];
                    System.arraycopy(annotations, 0, trimmed, 0, kept);
                    annotations = trimmed;
                }
                AnnotationSet[] emptySets = AnnotationSet.EMPTY_ARRAY;
                // The duplicate check runs on the filtered list, so a duplicate that filtering
                // removed does not raise the exception.
                AccessKind duplicateType = AnnotationSet.findDuplicateType(Arrays.asList(annotations));
                if (duplicateType != null) {
                    throw new CompilationException("Multiple annotations of type `" + duplicateType.toSourceString() + "`");
                }
                return AnnotationSet.create(annotations);
            }
        }
    }
}
