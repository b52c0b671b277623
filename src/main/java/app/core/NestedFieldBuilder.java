package app.core;

import java.lang.reflect.Method;

/**
 * Holds one message field of a builder, either as the message itself or, once it is edited in
 * place, as the message's builder. T is the message type, U its builder type and V what both
 * implement. The message and builder types only share names (newBuilder, mergeFrom,
 * buildPartial, getDefaultInstance), so they are reached by name.
 */
public class NestedFieldBuilder<T, U, V> {
    public Object parent;
    /**
     * Once builder is set it holds the field's state, and message is only a cached build of it
     * that each change clears.
     */
    public U builder;
    public T message;
    /**
     * True while the parent has not been told of a change since the last build; only then does
     * onChanged notify it.
     */
    public boolean clean;

    public NestedFieldBuilder(T message, Object parent, boolean clean) {
        if (message == null) {
            throw new NullPointerException();
        }
        this.message = message;
        this.parent = parent;
        this.clean = clean;
    }

    /** The message as it is now; a builder in use is built (without checks) to give it. */
    public T getMessage() {
        if (message == null) {
            // onChanged nulls message only while a builder exists, so the rebuild reads the
            // builder's current state.
            message = (T) call(builder, "buildPartial");
        }
        return message;
    }

    public T build() {
        clean = true;
        return getMessage();
    }

    /** The builder of the field, made from the message on first use; edits through it mark the field changed. */
    public U getBuilder() {
        if (builder == null) {
            builder = (U) call(message, "newBuilder");
            // The new builder starts empty, so the current message is merged in before any edits.
            call(builder, "mergeFrom", message);
        }
        return builder;
    }

    public NestedFieldBuilder<T, U, V> mergeFrom(T value) {
        // A message that is still the default instance, with no builder yet, is replaced outright
        // instead of merged; the default is compared by identity.
        if (builder == null && message == call(message, "getDefaultInstance")) {
            message = value;
        } else {
            call(getBuilder(), "mergeFrom", value);
        }
        onChanged();
        return this;
    }

    /** Tells the owner once that the field changed; the message is rebuilt from the builder next time. */
    public void onChanged() {
        if (builder != null) {
            message = null;
        }
        // Notifies the parent at most once until build() sets clean again.
        if (clean && parent instanceof BuilderParent) {
            ((BuilderParent) parent).markDirty();
            clean = false;
        }
    }

    /** Calls the public method of that name whose one parameter (or none) fits the arguments. */
    public static Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            Class[] types = method.getParameterTypes();
            if (!method.getName().equals(name) || types.length != args.length) {
                continue;
            }
            // Only one-argument calls check the parameter type. The first public method that fits
            // is the one called.
            if (args.length == 1 && !types[0].isInstance(args[0])) {
                continue;
            }
            try {
                return method.invoke(target, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot call " + name + " on " + target.getClass().getName(), e);
            }
        }
        // Reached when no public method matches the name, the argument count and the argument
        // type.
        throw new IllegalStateException(target.getClass().getName() + " has no " + name);
    }
}
