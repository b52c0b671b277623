package app.core;

import java.util.List;

public class AssumeNoSideEffectsRule extends BaseDescriptor3 {
   public AssumeNoSideEffectsRule(RuleOrigin origin, ClassSpec classSpec, String name, ReadOnlyList names, AccessFlags requiredFlags, AccessFlags excludedFlags, boolean negated, AnnotationSpec annotation, NameMatcher matcher, ReadOnlyList otherNames, MemberSpec member, boolean enabled, List entries, RuleMarker marker) {
      super(origin, classSpec, name, names, requiredFlags, excludedFlags, negated, annotation, matcher, otherNames, member, enabled, entries);
   }

   public static RuleBuilder createDefault() {
      // The builder starts with no class specification.
      return new RuleBuilder((ClassSpec)null);
   }

   public String getKind() {
      // Rule keyword used for this rule kind.
      return "assumenosideeffects";
   }

   public boolean isSpecial() {
      return true;
   }
}
