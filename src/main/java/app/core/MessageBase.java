package app.core;

/** Base of the generated messages. */
public class MessageBase extends AbstractMessage {
    /** When set, builders create nested field builders at once rather than on first use. */
    public static boolean alwaysUseFieldBuilders = false;

    public MessageBase() {
    }

    /** Made for a builder; the argument only tells this constructor apart. */
    public MessageBase(int unused) {
    }

    /** A message with no required fields is always initialized; those with some override this. */
    public boolean isInitialized() {
        return true;
    }

    /** The default instance of this message's type: the generated class's getDefaultInstance(). */
    public MessageBase getDefaultInstanceForType() {
        // The method is looked up on the runtime class, so each generated subclass gives its own
        // default instance.
        return (MessageBase) invokeStatic("getDefaultInstance");
    }

    /** A new builder of this message's type that tells parent of its changes. */
    public BuilderBase newBuilderForType(ParentListener parent) {
        BuilderBase builder = (BuilderBase) invokeStatic("newBuilder");
        // Set after creation so that the new builder reports its changes to parent.
        builder.parent = parent;
        return builder;
    }

    private Object invokeStatic(String name) {
        try {
            // invoke(null) because the method is static; an exception thrown inside it is rethrown
            // as its cause.
            return findMethod(getClass(), name).invoke(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
