/*
 * Singleton type result for the primitive double that reports code D and name double, and counts
 * as precise.
 */
package app.core;

public class DoubleType extends TypeResult {

  public static final DoubleType INSTANCE = new DoubleType();

  public final String typeCode() {
    return "D";
  }

  public final String typeName() {
    return "double";
  }

  @Override
  public final int hashCode() {
    // Hashes by the identity of the shared INSTANCE, so every DoubleType object gets the same hash
    // code.
    return System.identityHashCode(INSTANCE);
  }

  @Override
  public final String toString() {
    return "DOUBLE";
  }

  @Override
  public boolean isPrecise() {
    return true;
  }
}
