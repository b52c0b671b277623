package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An annotation kept as a node: its descriptor (text) and the values visited into it, which link
 * hands on to another annotation visitor.
 */
public class TextElement extends AnnotationVisitor {
    public final String text;
    public final int flags;
    /** Names and values in visit order (name, value, name, value, ...); only values in an array. */
    public List<Object> values;

    public TextElement(String text, int flags) {
        // With no delegate, values are recorded here and passed on only by link.
        super(Opcodes.ASM9, null);
        this.text = text;
        this.flags = flags;
    }

    /** The node of an array value: it records the elements into values. */
    TextElement(List<Object> values) {
        super(Opcodes.ASM9, null);
        // A null text marks an array node, so add stores its values without names.
        this.text = null;
        this.flags = 0;
        this.values = values;
    }

    private void add(String name, Object value) {
        if (values == null) {
            // Capacity 2 fits one name-value pair; an array node needs one slot per value.
            values = new ArrayList<>(text != null ? 2 : 1);
        }
        if (text != null) {
            values.add(name);
        }
        values.add(value);
    }

    @Override
    public void visit(String name, Object value) {
        add(name, value);
    }

    @Override
    public void visitEnum(String name, String descriptor, String value) {
        add(name, new String[]{descriptor, value});
    }

    @Override
    public AnnotationVisitor visitAnnotation(String name, String descriptor) {
        // Stored now and filled as the caller visits it.
        TextElement annotation = new TextElement(descriptor, 0);
        add(name, annotation);
        return annotation;
    }

    @Override
    public AnnotationVisitor visitArray(String name) {
        List<Object> array = new ArrayList<>();
        add(name, array);
        // Elements go straight into the list already stored under name.
        return new TextElement(array);
    }

    @Override
    public void visitEnd() {
    }

    /** Writes this annotation to the visitor, as link does. */
    public void writeTo(AnnotationVisitor visitor) {
        link(visitor);
    }

    /** Visits this annotation's values with the visitor, then ends it; a null visitor gets nothing. */
    public void link(AnnotationVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (values != null) {
            // Steps by two over name, value pairs.
            for (int i = 0; i < values.size(); i += 2) {
                link(visitor, (String) values.get(i), values.get(i + 1));
            }
        }
        visitor.visitEnd();
    }

    static void link(AnnotationVisitor visitor, String name, Object value) {
        if (visitor == null) {
            return;
        }
        // visitEnum stores an enum as {descriptor, value}.
        if (value instanceof String[]) {
            String[] enumValue = (String[]) value;
            visitor.visitEnum(name, enumValue[0], enumValue[1]);
        } else if (value instanceof TextElement) {
            TextElement annotation = (TextElement) value;
            // A null visitor from visitAnnotation makes the nested link do nothing.
            annotation.link(visitor.visitAnnotation(name, annotation.text));
        } else if (value instanceof List) {
            AnnotationVisitor arrayVisitor = visitor.visitArray(name);
            // A null array visitor skips the elements and their visitEnd.
            if (arrayVisitor != null) {
                for (Object element : (List<?>) value) {
                    // Array elements have no names, so null is passed.
                    link(arrayVisitor, null, element);
                }
                arrayVisitor.visitEnd();
            }
        } else {
            visitor.visit(name, value);
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
