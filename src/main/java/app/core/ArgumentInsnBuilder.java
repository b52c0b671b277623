package app.core;

/** Builds the IR instruction of a method argument from the prototype and signature set on it. */
public class ArgumentInsnBuilder {
    public Prototype type;
    public CallSignature signature;

    public Argument build() {
        // Fields left unset go into the instruction as null.
        return new Argument(type, signature);
    }
}
