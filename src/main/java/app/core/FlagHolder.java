package app.core;

import java.util.Objects;

/**
 * Holds a boolean flag for a given target.
 */
public class FlagHolder {
  public final FlagTarget target;
  public boolean flag;
  public FlagHolder(FlagTarget target) {
    this.target = target;
    this.flag = true;
  }
  public final boolean check(){
    Objects.requireNonNull(target);
    // Always returns false after checking that target is non-null; flag is not read.
    return false;
  }
}
