package app.core;

public final class Constants {
  /**
   * One shared DefaultEntry instance, created when the class loads.
   */
  public static final DefaultEntry DEFAULT =
    new DefaultEntry();

  /** Whether an announcement has been shown in this run; shared by every announcement mode. */
  public static final ObserverList INSTANCE = new ObserverList();

  /** The level of a target that nothing is known of: not nullable, no factory, no range. */
  public static final Coverable EMPTY = new Coverable() {
    @Override
    public boolean isNullable() {
      return false;
    }

    @Override
    public SingletonOption createFactory(PlatformType platform) {
      return SingletonOption.DISABLED;
    }

    @Override
    public PlatformTarget getRange() {
      return null;
    }

    @Override
    public String toString() {
      return "unknown";
    }
  };

  public static Object VALUE_P;
  public static Object VALUE_Q;
  public static Object VALUE_Z;
  public static Object VALUE_Y;
  public static Object VALUE_A;
}
