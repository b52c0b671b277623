package app.core;

public final class ModeSetting implements Setting {
   public final int value;

   @Override
   public void applyTo(SettingTarget sink) {
      sink.mode = this.value;
   }

   @Override
   public int hashCode() {
      // Hash mixes the token ordinal and the value with a length of 2, matching equals, which
      // compares value only.
      return HashMixer.finalizeHash(HashMixer.mixHash(HashMixer.mixHash(0, TokenType.MODE.ordinal()), this.value), 2);
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ModeSetting)) {
         return false;
      } else {
         ModeSetting that = (ModeSetting)other;
         return this.value == that.value;
      }
   }

   @Override
   public String toString() {
      // For example, value 3 prints as mode(3).
      return String.format("mode(%d)", Integer.valueOf(this.value));
   }

   public ModeSetting(int value) {
      this.value = value;
   }
}
