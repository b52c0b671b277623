package app.core;

public final class MoreSetting implements Setting {
   public static final MoreSetting MORE = new MoreSetting();

   @Override
   public void applyTo(SettingTarget sink) {
      // Sets the sink's more field to the fixed value -2.
      sink.more = -2;
   }

   @Override
   public int hashCode() {
      // Hash mixes only the token ordinal with a length of 1, since this single instance has no
      // fields.
      return HashMixer.finalizeHash(HashMixer.mixHash(0, TokenType.MORE.ordinal()), 1);
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public boolean equals(Object other) {
      // Identity equality holds because MORE is the only instance built here.
      return other == this;
   }

   @Override
   public String toString() {
      return "more";
   }
}
