package app.core;

/** Writes the body of one function through the printer, with the type system and exception block. */
public abstract class AbstractBodyWriter {
    /**
     * Named printer, but it holds the TypeEnvironment passed in as context.
     */
    public final TypeEnvironment printer;
    public final FunctionNode function;
    public final TypeSystemContext typeSystemContext;
    public final ExceptionBlock exceptionBlock;

    /**
     * All four arguments are stored as given, and none is checked for null.
     */
    public AbstractBodyWriter(TypeEnvironment context, FunctionNode function, TypeSystemContext typeSystemContext, ExceptionBlock exceptionBlock) {
        this.printer = context;
        this.function = function;
        this.typeSystemContext = typeSystemContext;
        this.exceptionBlock = exceptionBlock;
    }

    public abstract void finishBody();

    public abstract void writeBody(IrBody irBody, DumpOptions dumpOptions);
}
