/*
 * Maps a resource string to another string through a single resolve method.
 */
package app.core;

public interface Resolver8 {

    String resolve(String resource);
}
