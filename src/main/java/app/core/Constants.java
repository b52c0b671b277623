package app.core;

public final class Constants {
  /**
   * One shared DefaultEntry instance, created when the class loads.
   */
  public static final DefaultEntry DEFAULT =
    new DefaultEntry();
}
