/*
 * A named check whose kind picks the rule. Kind 0 fails for annotation types. Any other kind fails
 * for a nested context whose class owner is non-blank, unless the method has code with side
 * effects.
 */
package app.core;

public final class ClassInitCheck extends ClassCheckBase {
   public final int kind;

   public ClassInitCheck(int kind) {
      this.kind = kind;
   }

   public final boolean check(CheckContext context) {
      boolean result;
      decided: {
         switch(this.kind) {
         case 0:
            if (context.type.isAnnotation()) {
               result = false;
               break decided;
            }
            break;
         default:
            // Example: nested, owner non-blank and a method without code gives false; the same
            // with a side-effecting body gives true.
            if (context.isNested()
                  && !context.classInfo().owner.isBlank()
                  && !(context.method.hasCode() && context.method.getBodyInfo().hasSideEffects())) {
               result = false;
               break decided;
            }
         }

         result = true;
      }

      return result;
   }

   public final String getName() {
      String name;
      switch(this.kind) {
      case 0:
         name = "NoAnnotationClasses";
         break;
      default:
         name = "NoClassInitializerWithObservableSideEffects";
      }

      return name;
   }
}
