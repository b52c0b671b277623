package app.core;

/**
 * Base of the compilation customizers: each holds the compile phase (parent) it runs in.
 */
public abstract class AbstractHolder implements Describable, ClassOperation {
  public final Category parent;

  public AbstractHolder(Category parent) {
    this.parent = parent;
  }

  // A holder made without a parent.
  public AbstractHolder() {
    this(null);
  }
}
