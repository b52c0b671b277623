/*
 * Maps each ComparisonOperator ordinal to a fixed case number from 1 for EQ to 6 for LT, so a
 * switch can branch on the array entry instead of the constant.
 */
package app.core;

public abstract class ComparisonSwitchMap {
  /**
   * Sized by allValues(), so every ordinal has a slot, and any constant not listed below keeps the
   * default 0.
   */
  public static final int[] $SwitchMap$app$core$ComparisonOperator = new int[ComparisonOperator.allValues().length];

  static {
    // Each entry sits in its own try, so a NoSuchFieldError for one constant skips only that slot.
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.EQ.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.NE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.GE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.GT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.LE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$app$core$ComparisonOperator[ComparisonOperator.LT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
  }
}
