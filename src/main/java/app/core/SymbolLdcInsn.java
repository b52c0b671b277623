package app.core;

/** ldc of the string that a definition's name becomes once names are final. */
public class SymbolLdcInsn extends AbstractInsn2 {
    public final Definition item;

    public SymbolLdcInsn(Definition item) {
        this.item = item;
    }

    @Override
    public String toString() {
        // Prints the definition, not the string it becomes.
        return "ldc " + item;
    }
}
