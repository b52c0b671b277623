package app.core;

// Lookup table from kind ordinals to switch case labels
public abstract class SwitchIndexMap {
   /**
    * Sized to the number of kinds; unlisted kinds keep 0, which means no case label.
    */
   public static final int[] SWITCH_MAP = new int[HolderKind.kinds().length];

   static {
      // A missing field is tolerated so the table still loads; that entry stays 0.
      try {
         SWITCH_MAP[KindIndex.ordinalOf(1)] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         SWITCH_MAP[KindIndex.ordinalOf(2)] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
