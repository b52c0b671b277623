package app.core;

/** The code of a method in one of its forms; the subclass of a form answers its own test. */
public abstract class MethodCode {
    public boolean hasCodeAttribute() {
        return false;
    }

    /** This code as a code attribute, or null when it is in another form. */
    public CodeAttribute getCodeAttribute() {
        return null;
    }

    /** The code as text for a log of the given method; by default the code's own text. */
    public String toText(MethodDefinition method, TextFormat format) {
        return toString();
    }
}
