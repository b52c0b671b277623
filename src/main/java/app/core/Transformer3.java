/*
 * A transformation step that takes an argument and returns the next Transformer3 to use.
 */
package app.core;

public interface Transformer3 {

  Transformer3
  transform(TransformArgument argument);
}
