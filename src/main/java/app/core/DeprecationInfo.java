/*
 * Immutable record of a deprecation: the version it dates from, its scope, a severity level, an
 * optional error code and an optional message.
 */
package app.core;

public final class DeprecationInfo {
   public final Version sinceVersion;
   public final DeprecationScope scope;
   public final int level;
   public final Integer errorCode;
   public final String message;

   public DeprecationInfo(Version sinceVersion, DeprecationScope scope, int level, Integer errorCode, String message) {
      // The level is passed to a parameter check before it is stored.
      ArrayIterators.checkParameter(level, "level");
      this.sinceVersion = sinceVersion;
      this.scope = scope;
      this.level = level;
      this.errorCode = errorCode;
      this.message = message;
   }

   @Override
   public final String toString() {
      // Level 1 prints WARNING, 2 prints ERROR, 3 prints HIDDEN, and any other level prints the
      // text null. For example, level 2, code 7 and message "gone" give "since <version> ERROR
      // error 7: gone", and the code or message part is left out when it is null.
      return "since " + this.sinceVersion + ' ' + (this.level == 1 ? "WARNING" : (this.level == 2 ? "ERROR" : (this.level == 3 ? "HIDDEN" : "null"))) + (this.errorCode == null ? "" : " error " + this.errorCode) + (this.message == null ? "" : ": " + this.message);
   }
}
