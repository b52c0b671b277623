package app.core;

/** Visits the members of compiled classes and is told the type of each one it meets. */
public abstract class TypeCaptureBase {
    public abstract void captureMessageType(MemberInfo member);

    public abstract void captureFieldType(Element element);

    /** What the visit gives when there is nothing to visit. */
    public abstract Interpreter emptyResult();

    public abstract void captureExtensionType(ClassItem extension);
}
