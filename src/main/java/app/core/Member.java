package app.core;

public class Member<T, U> {
    // The Kotlin metadata of the field, NONE when it has none.
    public FieldMetadata mapping = FieldMetadata.NONE;
    /** The method of the class being compiled that this member stands for. */
    public Element element;
    /** The reference the field is known by, as renaming checks and tracked sets read it. */
    public Object slot;

    public Member() {
    }

    /** A member standing for the given method of the class being compiled. */
    public Member(Element element) {
        this.element = element;
    }
}
