/*
 * A single-method callback that maps one Element to another Element.
 */
package app.core;

public interface ElementTransformer {
   Element transform(Element element);
}
