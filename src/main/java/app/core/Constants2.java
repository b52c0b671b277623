/*
 * Holds one shared EmptyValue, created once when the class is initialized.
 */
package app.core;

public abstract class Constants2 {
   public static final EmptyValue EMPTY = new EmptyValue();
}
