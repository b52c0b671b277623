/*
 * Callback contract with a single method that takes a TypeUnifier value.
 */
package app.core;

public interface EventListener {
   void onEvent(TypeUnifier value);
}
