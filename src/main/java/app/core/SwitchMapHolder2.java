/*
 * The table is filled once, when the class loads, and kinds other than MESSAGE, ENUM and GROUP
 * keep the value 0.
 */
package app.core;

/** Maps {@link FieldKind} ordinals to switch case labels. */
public class SwitchMapHolder2 {
  public static final int[] $SwitchMap$app$core$FieldKind = new int[FieldKind.values().length];

  static {
    // Each entry is guarded separately, so a missing constant leaves only its own slot at 0.
    try {
      $SwitchMap$app$core$FieldKind[FieldKind.MESSAGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$FieldKind[FieldKind.ENUM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$core$FieldKind[FieldKind.GROUP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
