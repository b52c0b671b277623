/*
 * Two-valued switch whose isOn and isOff compare by identity.
 */
package app.core;

public enum ToggleState {
   OFF,
   ON;

   private ToggleState() {
   }

   public final boolean isOn() {
      return this == ON;
   }

   public final boolean isOff() {
      return this == OFF;
   }
}
