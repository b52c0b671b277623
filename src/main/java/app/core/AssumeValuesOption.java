/*
 * Represents one parsed assumevalues option. The constructor passes the origin, position, source,
 * flags, class names, inheritance matcher and rules on to the shared descriptor base, and getKind
 * names the option.
 */
package app.core;

import java.util.List;

public final class AssumeValuesOption extends BaseDescriptor3 {
   public AssumeValuesOption(TypeDesc origin, Label position, String source, List annotations, Modifiers accessFlags, Modifiers negatedAccessFlags, boolean negated, Annotations kind, Bindings classNames, List inheritanceAnnotation, ScopeRef inheritanceMatcher, boolean extendsFlag, List rules, BuilderMarker marker) {
      super(origin, position, source, annotations, accessFlags, negatedAccessFlags, negated, kind, classNames, inheritanceAnnotation, inheritanceMatcher, extendsFlag, rules);
   }

   public static AssumeValuesBuilder builder() {
      // Each call returns a new builder, created with a null argument.
      return new AssumeValuesBuilder(null);
   }

   @Override
   public String getKind() {
      return "assumevalues";
   }
}
