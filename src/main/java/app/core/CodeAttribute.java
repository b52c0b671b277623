package app.core;

/** The code of a method, with its local variable table. */
public class CodeAttribute extends MethodCode {
    public LocalVars localVars;

    @Override
    public boolean hasCodeAttribute() {
        return true;
    }

    @Override
    public CodeAttribute getCodeAttribute() {
        return this;
    }
}
