package app.core;

/**
 * The instruction that ends a block and says where control goes next.
 */
public abstract class ExitInstruction {
    public Block block;

    /**
     * Null for every exit kind that does not override this.
     */
    public IfInstruction asIf() {
        return null;
    }
}
