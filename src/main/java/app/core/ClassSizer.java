/*
 * Strategy interface that reports an integer size for a given class.
 */
package app.core;

public interface ClassSizer {

    int sizeOf(Class<?> clazz);

}
