/*
 * Integer list with a getValue that takes a repeated index and a single-argument setValue.
 */
package app.core;

public interface IntegerAccessor extends java.util.List<Integer> {
    
    int getValue(int repeatedIndex);
    
    void setValue(int newVal);
}
