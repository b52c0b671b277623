package app.core;

/**
 * Holds one shared TypeTable created when the class is initialized.
 */
public final class TypeHolder {
   public static final TypeTable DEFAULT = new TypeTable();
}
