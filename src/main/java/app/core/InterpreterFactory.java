package app.core;

/**
 * Factory that always builds a SimpleInterpreter with a third argument of 0.
 */
public final class InterpreterFactory extends MessageSchema2 {
    @Override
    public final Object create(final Input context, final Options context2) throws ParseException2 {
        return new SimpleInterpreter(context, context2, 0);
    }
}
