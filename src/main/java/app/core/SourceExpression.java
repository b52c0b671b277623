package app.core;

/** The source a section is read from; a hashed source gives hashed sections. */
public class SourceExpression {
    /**
     * Public and writable; false until set.
     */
    public boolean hashed;

    public boolean isHashed() {
        return hashed;
    }
}
