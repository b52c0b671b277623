/*
 * Records a type into a shared AtomicReference from whichever member, element or extension is
 * visited. Each capture overwrites the previous one, so the reference holds the type from the last
 * call. emptyResult always yields null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class TypeCapture extends TypeCaptureBase {

    /**
     * Shared with the caller, which reads the captured type after the visit.
     */
    public final AtomicReference<ExprType> typeRef;

    public TypeCapture(AtomicReference<ExprType> typeRef) {
        this.typeRef = typeRef;
    }

    @Override
    public void captureMessageType(MemberInfo member) {
        this.typeRef.set(member.getType());
    }

    @Override
    public void captureFieldType(Element element) {
        this.typeRef.set(element.getResultType());
    }

    @Override
    public Interpreter emptyResult() {
        return null;
    }

    @Override
    public void captureExtensionType(ClassItem extension) {
        this.typeRef.set(extension.getType());
    }
}
