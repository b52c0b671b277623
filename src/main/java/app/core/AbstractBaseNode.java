/*
 * Abstract subtype of BaseNode that declares nothing of its own.
 */
package app.core;

public abstract class AbstractBaseNode extends BaseNode {
}
