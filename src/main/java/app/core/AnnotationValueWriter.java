/*
 * Turns annotation visitor callbacks into calls to the abstract storeValue, passing each element's
 * name and a converted value. Nested annotations, arrays and enums become container objects that
 * are stored first and filled afterwards.
 */
package app.core;

import java.util.ArrayList;

public abstract class AnnotationValueWriter extends AnnotationVisitor {
    public abstract void storeValue(String str, Object obj);

    public AnnotationValueWriter() {
        super(524288, null);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String str, String str2) {
        AnnotationBuffer buffer = new AnnotationBuffer(str2);
        storeValue(str, buffer);
        return new BackedMapWrapper(buffer);
    }

    @Override
    public void visit(String str, Object obj) {
        if (obj instanceof TypeDescriptor3) {
            // Type descriptor values are stored as a Label3 built from their descriptor string;
            // every other plain value passes through unchanged.
            obj = new Label3(((TypeDescriptor3) obj).getDescriptor());
        }
        storeValue(str, obj);
    }

    @Override
    public AnnotationVisitor visitArray(String str) {
        ArrayList<Object> arrayList = new ArrayList<>();
        // The empty list is stored before it is handed to the returned collector, so elements it
        // gathers show up in the stored value.
        storeValue(str, arrayList);
        return new ListCollector(this, arrayList);
    }

    @Override
    public void visitEnum(String str, String str2, String str3) {
        storeValue(str, new EnumValue(str2, str3));
    }
}
