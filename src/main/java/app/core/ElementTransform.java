/*
 * Declares one step that turns a SyntheticName into the next ElementTransform.
 */
package app.core;

public interface ElementTransform {
  ElementTransform transform(SyntheticName element);
}
