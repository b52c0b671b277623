package app.core;

/** Writes one type parameter into a printout, indented by the given number of spaces. */
public class TypeParamWriter {
    public final StringBuilder out;
    public final TypeParamNode typeParameter;
    public final int indent;

    public TypeParamWriter(StringBuilder out, TypeParamNode typeParameter, int indent) {
        this.out = out;
        this.typeParameter = typeParameter;
        this.indent = indent;
    }

    public void write() {
        // Each call writes one whole line ending in a newline, so parameters written in turn stay
        // on separate lines.
        KmPrinter.indent(out, indent).append(typeParameter).append('\n');
    }
}
