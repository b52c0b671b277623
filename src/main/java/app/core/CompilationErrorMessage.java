package app.core;

/** An error message raised by a compilation unit. */
public class CompilationErrorMessage {
    public final String message;
    /**
     * The unit that raised the message; toString leaves it out.
     */
    public final CompilerContext owner;

    public CompilationErrorMessage(String message, CompilerContext owner) {
        this.message = message;
        this.owner = owner;
    }

    @Override
    public String toString() {
        // Prints only the message, without the owning unit.
        return message;
    }
}
