package app.core;

public final class Constants {
  /**
   * One shared DefaultEntry instance, created when the class loads.
   */
  public static final DefaultEntry DEFAULT =
    new DefaultEntry();

  /** Whether an announcement has been shown in this run; shared by every announcement mode. */
  public static final ObserverList INSTANCE = new ObserverList();
}
