package app.core;

public final class ServiceLocator2 {

  public static final Accessor3 fallback;
  public static final Accessor3 primary;

  static {
    // primary stays null when ExtendedAccessor cannot be created. fallback is always set, so
    // callers must null-check primary.
    Accessor3 loaded = null;
    try {
      loaded = (Accessor3) ExtendedAccessor.class.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Stays null when the class cannot be instantiated.
    }
    primary = loaded;
    fallback = new MapFieldOperations();
  }
}
