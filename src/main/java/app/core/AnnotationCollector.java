package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an annotation as it is visited: its descriptor and its values, as name and value pairs
 * (values alone inside an array).
 */
public class AnnotationCollector extends AnnotationVisitor3 {
    public String desc;
    public List<Object> values;

    public AnnotationCollector(String descriptor) {
        // With a null delegate nothing is passed on: this collector keeps what it visits.
        super(Opcodes.ASM9, null);
        this.desc = descriptor;
    }

    // The values of an array value: these have no names.
    public AnnotationCollector(List<Object> values) {
        super(Opcodes.ASM9, null);
        this.values = values;
    }

    private void addName(String name) {
        if (values == null) {
            // Room for the first name and value pair, or for one element of an array.
            values = new ArrayList<>(desc != null ? 2 : 1);
        }
        // Names are kept only inside an annotation; array elements go in unnamed.
        if (desc != null) {
            values.add(name);
        }
    }

    @Override
    public void visit(String name, Object value) {
        addName(name);
        values.add(value);
    }

    // An enum value is kept as its type descriptor and constant name.
    @Override
    public void visitEnum(String name, String descriptor, String value) {
        addName(name);
        // Kept as a two-element String array, which writeValue takes as an enum.
        values.add(new String[] {descriptor, value});
    }

    @Override
    public AnnotationVisitor visitAnnotation(String name, String descriptor) {
        addName(name);
        AnnotationCollector annotation = new AnnotationCollector(descriptor);
        // Stored before it is filled; the caller fills it through the returned visitor.
        values.add(annotation);
        return annotation;
    }

    @Override
    public AnnotationVisitor visitArray(String name) {
        addName(name);
        // The list is stored now, and the returned collector adds to this same list.
        List<Object> array = new ArrayList<>();
        values.add(array);
        return new AnnotationCollector(array);
    }

    // Replays the kept values to the visitor, then ends it; a null visitor takes nothing.
    public void writeTo(AnnotationVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (values != null) {
            // Steps by two over name and value pairs; when nothing was visited values is null and
            // only the end is sent.
            for (int i = 0, n = values.size(); i < n; i += 2) {
                writeValue(visitor, (String) values.get(i), values.get(i + 1));
            }
        }
        visitor.visitEnd();
    }

    // One value as the visitor expects it: an enum, a nested annotation, an array or a plain value.
    public static void writeValue(AnnotationVisitor visitor, String name, Object value) {
        if (visitor == null) {
            return;
        }
        // String[] is tested before the other cases because it stands for an enum.
        if (value instanceof String[]) {
            String[] enumValue = (String[]) value;
            visitor.visitEnum(name, enumValue[0], enumValue[1]);
        } else if (value instanceof AnnotationCollector) {
            AnnotationCollector annotation = (AnnotationCollector) value;
            // If visitAnnotation returns null, writeTo skips the whole nested annotation.
            annotation.writeTo(visitor.visitAnnotation(name, annotation.desc));
        } else if (value instanceof List) {
            AnnotationVisitor arrayVisitor = visitor.visitArray(name);
            // A null array visitor skips both the elements and their end.
            if (arrayVisitor != null) {
                for (Object element : (List<?>) value) {
                    // Array elements are written with no name.
                    writeValue(arrayVisitor, null, element);
                }
                arrayVisitor.visitEnd();
            }
        } else {
            visitor.visit(name, value);
        }
    }
}
