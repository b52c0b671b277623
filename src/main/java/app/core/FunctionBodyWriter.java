/*
 * Writes a function node's body in one call through the inherited printer, passing along the type
 * system context and exception block given at construction.
 */
package app.core;

public final class FunctionBodyWriter extends AbstractBodyWriter {
    public FunctionBodyWriter(TypeEnvironment context, FunctionNode function, TypeSystemContext irTypeSystemContext, ExceptionBlock irExceptionBlock) {
        super(context, function, irTypeSystemContext, irExceptionBlock);
    }

    @Override
    public final void finishBody() {
    }

    @Override
    public final void writeBody(IrBody irBody, DumpOptions dumpOptions) {
        printer.printBody(dumpOptions, irBody, this.typeSystemContext, this.exceptionBlock);
    }
}
