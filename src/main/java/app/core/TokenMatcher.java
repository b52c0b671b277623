/*
 * A contract for matching: matchAt takes a char array and an offset and returns an int, and size
 * returns an int.
 */
package app.core;

public interface TokenMatcher {
   int matchAt(char[] chars, int offset);

   int size();
}
