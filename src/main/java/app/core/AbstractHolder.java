package app.core;

/**
 * Base for objects that hold a fixed reference to their parent.
 */
public abstract class AbstractHolder implements Describable {
  public final Parent parent;

  public AbstractHolder(Parent parent) {
    this.parent = parent;
  }

  // A holder made without a parent.
  public AbstractHolder() {
    this(null);
  }
}
