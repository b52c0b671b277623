/*
 * Describes a rule of the "assumenosideeffects" kind that reports itself as special and passes
 * every constructor argument except the trailing marker on to BaseDescriptor3.
 */
package app.core;

import java.util.List;

public class AssumeNoSideEffectsRule extends BaseDescriptor3 {
   public AssumeNoSideEffectsRule(TypeDesc origin, Label classSpec, String name, List names, Modifiers requiredFlags, Modifiers excludedFlags, boolean negated, Annotations annotation, Bindings matcher, List otherNames, ScopeRef member, boolean enabled, List entries, RuleMarker marker) {
      super(origin, classSpec, name, names, requiredFlags, excludedFlags, negated, annotation, matcher, otherNames, member, enabled, entries);
   }

   public static AssumeNoSideEffectsBuilder createDefault() {
      // The default builder starts with no class specification, passed as a typed null.
      return new AssumeNoSideEffectsBuilder((ClassSpec)null);
   }

   public String getKind() {
      return "assumenosideeffects";
   }

   public boolean isSpecial() {
      return true;
   }
}
