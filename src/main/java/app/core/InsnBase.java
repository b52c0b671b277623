package app.core;

/**
 * A class-file instruction of a method's code: it prints, runs on the value stack, checks the
 * frame, folds and writes itself; the environment is the one it was read in.
 */
public abstract class InsnBase {
    public final Env env;

    public InsnBase(Env env) {
        this.env = env;
    }

    public abstract void print(InsnPrinter printer);

    public abstract void execute(ValueStack stack, Local local, Config config);

    public abstract Frame verify(Frame frame, Context4 context, Environment environment);

    public abstract Value2 evaluate(Environment2 state, Heap heap, Expr2 options);

    public abstract void generate(Context4 context, Expr2 expr, Attributes2 constants, ResultVisitor6 waitsFor, Settings settings, Environment3 bindings, LocalScope localScope, Emitter3 processor);

    public abstract int getOpcode();
}
