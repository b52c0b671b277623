/*
 * A visibility checker that accepts any member in any context.
 */
package app.core;

public class PermissiveChecker extends VisibilityChecker {
   @Override
   public boolean check(Candidate member, Target context) {
      return true;
   }
   static {
	   TypeConstants.register(PermissiveMarker.class);
   }
}
