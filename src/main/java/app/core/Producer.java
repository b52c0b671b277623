/*
 * Single-method source that returns an Object from produce() with no arguments.
 */
package app.core;

public interface Producer {
    
    Object produce();
}
