/*
 * Turns a class name into its Class through Class.forName and rethrows any failure, checked or
 * not, without wrapping it.
 */
package app.core;

public class ClassResolver implements Converter<String, Object> {
    @Override
    public Object convert(final String className) {
        try {
            return Class.forName(className);
        } catch (final Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable ex) throws T {
        throw (T) ex;
    }
}
