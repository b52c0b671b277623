package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Base of builders; a lite message builder keeps in unknownFields the fields it read without knowing them. */
public class BuilderBase<T> extends ParseInput {
    /** Told when this builder changes after it was built; null for a builder of its own. */
    public ParentListener parent;
    /** Set once built, until the next change notifies the parent. */
    public boolean isClean;

    /** The message built from what is set so far, by the concrete builder's buildPartial(). */
    public Object buildMessage() {
        // Looked up on getClass(), so the concrete builder's buildPartial runs, not one declared
        // here.
        return call(AbstractMessage.findMethod(getClass(), "buildPartial"));
    }

    /** Merges a message of this builder's type, through the concrete builder's mergeFrom for it. */
    public BuilderBase mergeFrom(MessageBase other) {
        // The parameter type looked up is other's runtime class.
        call(AbstractMessage.findMethod(getClass(), "mergeFrom", other.getClass()), other);
        // Returns this builder, whatever the merge method returned.
        return this;
    }

    /**
     * The message built from what is set so far; builders whose messages have required fields
     * check them in their own build.
     */
    public Object build() {
        return buildMessage();
    }

    /** Merges another message; builders merge their own type themselves and come here only for another. */
    public Object mergeFrom(Message other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** Reads fields to the end of the input; this base declares none, so each one is skipped. */
    public Object mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2 {
        try {
            int tag;
            // Stops at tag 0, the end of input, or when skipField returns false; every other field
            // is skipped unread.
            while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
            }
        } catch (ParseException2 e) {
            // Passed on as is; other I/O failures are wrapped in ParseException2.
            throw e;
        } catch (java.io.IOException e) {
            throw new ParseException2(e);
        }
        return this;
    }

    private Object call(Method method, Object... args) {
        try {
            return method.invoke(this, args);
        } catch (IllegalAccessException e) {
            // An inaccessible method is reported as IllegalStateException.
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions and errors from the method reach the caller unwrapped; a
            // checked one is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
