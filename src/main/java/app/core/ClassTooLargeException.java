package app.core;

/**
 * The exception thrown when a class is too large.
 */
public final class ClassTooLargeException extends IndexOutOfBoundsException {
  /** The name of the class that exceeds the size limit. */
  private final String className;

  /** The size that exceeds the size limit. */
  private final int size;

  /**
   * The message holds only the class name; the size is available only through getSize.
   */
  public ClassTooLargeException(final int size, final String className) {
    // Code that catches IndexOutOfBoundsException also catches this exception.
    super("Class too large: " + className);
    this.className = className;
    this.size = size;
  }

  /**
   * Returns the name of the class that exceeds the size limit.
   *
   * @return the name of the class that exceeds the size limit.
   */
  public String getClassName() {
    return className;
  }

  /**
   * Returns the size that exceeds the size limit.
   *
   * @return the size that exceeds the size limit.
   */
  public int getSize() {
    return size;
  }
}
