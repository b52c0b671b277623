package app.core;

/** The code of a method, with its local variable table. */
public class CodeAttribute {
    public LocalVars localVars;
}
