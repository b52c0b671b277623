package app.core;

/** Writes the calls of the code being emitted, through the runtime's call adapters. */
public interface InvocationWriter {
    /** Writes receiver.message(argument): the call that a binary operator stands for. */
    void assign(Options3 receiver, String message, Options3 argument, boolean safe);

    /**
     * Writes a call of message on receiver with arguments, through adapter; origin is the
     * expression the call was written for.
     */
    void invoke(Options3 origin, Options3 receiver, Options3 message, ArgsExpr arguments, CallFlags adapter,
            boolean safe, boolean spreadSafe, boolean implicitThis);
}
