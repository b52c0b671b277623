/*
 * Records the parts of a class as they are visited instead of passing them on; its parent emitter
 * is null. Annotation and type-field callbacks build a collector, file it in the visible or
 * invisible list according to the flag, and return it so the caller can feed nested data into it.
 * Inner classes, source files and source-debug strings go into lists that the constructor leaves
 * null and that grow through ListUtils.append. Enclosing methods, field values and methods go into
 * ArrayLists created up front. Several callbacks ignore their input.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ClassCollector extends Emitter {
    public List annotations;
    public List invisibleAnnotations;
    public List visibleFields;
    public List invisibleFields;
    public List innerClasses;
    public List outerClasses;
    public List sourceFiles;
    public List sourceDebugs;
    public ArrayList enclosingMethods;
    public ArrayList annotationValues;
    public ArrayList methods;

    @Override
    public final void visitEnd() {
    }

    @Override
    public final void visitNestHost(String nestHost) {
    }

    @Override
    public final AnnotationVisitor2 visitTypeAnnotation(int typeRef, String typePath, String descriptor) {
        // The collector is returned but never stored, so whatever is fed into it is not kept by
        // this object.
        TypeAnnotationCollector collector = new TypeAnnotationCollector();
        return collector;
    }

    @Override
    public final AnnotationVisitor3 visitAnnotation(String descriptor, boolean visible) {
        AnnotationCollector collector = new AnnotationCollector(descriptor);
        if (visible) {
            // The same collector is returned whichever list it lands in.
            annotations = ListUtils.append(annotations, collector);
        } else {
            invisibleAnnotations = ListUtils.append(invisibleAnnotations, collector);
        }
        return collector;
    }

    @Override
    public final void visitInnerClass(InnerClassInfo innerClass) {
        innerClasses = ListUtils.append(innerClasses, innerClass);
    }

    @Override
    public final AnnotationVisitor3 visitTypeField(int typeRef, TypeRef typePath, String descriptor, boolean visible) {
        FieldCollector collector = new FieldCollector(typeRef, typePath, descriptor);
        if (visible) {
            visibleFields = ListUtils.append(visibleFields, collector);
        } else {
            invisibleFields = ListUtils.append(invisibleFields, collector);
        }
        return collector;
    }

    @Override
    public final void visitPermittedSubclass(String permittedSubclass, String descriptor) {
    }

    @Override
    public final AnnotationVisitor2 visitOuterAnnotation(String outerName, String outerDesc, String innerName) {
        OuterAnnotation outer = new OuterAnnotation();
        // The outer-annotation collector is kept in sourceDebugs.
        sourceDebugs = ListUtils.append(sourceDebugs, outer);
        return outer;
    }

    @Override
    public final void visitSourceFile(String sourceFile) {
        sourceFiles = ListUtils.append(sourceFiles, sourceFile);
    }

    @Override
    public final void visitOuterClass(String outerName, String outerDesc, String innerName) {
    }

    @Override
    public final void visitEnclosingMethod(int owner, String name, String exceptions, String value) {
        // The record is built from null, so none of this call's arguments are kept; only the
        // number of calls shows in enclosingMethods.
        EnclosingMethod enclosing = new EnclosingMethod(null);
        enclosingMethods.add(enclosing);
    }

    @Override
    public final Emitter visitMethod(int access, String name, String descriptor, String module, String[] value) {
        // Each method gets its own CollectedMethod, kept in methods and returned so its contents
        // can be visited into it; the module argument is not passed on.
        CollectedMethod collector = new CollectedMethod(589824, access, name, descriptor, value);
        methods.add(collector);
        return collector;
    }

    @Override
    public final Emitter visitFieldValue(int access, String name, String descriptor, String exports, Object value) {
        // Only the value is kept; access, name, descriptor and exports are dropped.
        CollectedField fieldValue = new CollectedField(value);
        annotationValues.add(fieldValue);
        return fieldValue;
    }

    @Override
    public final void visitSourceDebug(String sourceDebug) {
        // Source-debug strings are appended to outerClasses.
        outerClasses = ListUtils.append(outerClasses, sourceDebug);
    }

    @Override
    public final void visitMethodBody(int version, int access, String name, String descriptor, String signature, String[] exceptions) {
        // Hands exceptions to ListUtils.checkNoNulls and records nothing.
        ListUtils.checkNoNulls(exceptions);
    }

    public ClassCollector() {
        super(0, (Emitter) null);
        new ArrayList();
        this.enclosingMethods = new ArrayList();
        this.annotationValues = new ArrayList();
        this.methods = new ArrayList();
    }
}
