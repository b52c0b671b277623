package app.core;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Adds every value to the target's items as a Set; all kinds but 22 do the same, and a non-Element value
 * fails the cast.
 */
public final class SetCollector implements Consumer {
   public final CollectionHolder target;
   public final int kind;
   public final EscapeAnalyzer analyzer;
   public final Set affected;

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0: {
         CollectionHolder target = this.target;
         Element element = (Element)value;
         ((Set)target.items).add(element);
         return;
      }
      case 1: {
         CollectionHolder target = this.target;
         Element element = (Element)value;
         ((Set)target.items).add(element);
         return;
      }
      case 22: {
         // The analyzer's target for each reference type joins the affected types.
         Exprs resolved = analyzer.resolveTarget((AccessKind)value);
         if (resolved != null) {
            affected.add(resolved.type);
         }
         return;
      }
      default: {
         CollectionHolder target = this.target;
         Element element = (Element)value;
         ((Set)target.items).add(element);
         return;
      }
      }
   }

   public SetCollector(CollectionHolder target, int kind) {
      this.kind = kind;
      this.target = target;
      this.analyzer = null;
      this.affected = null;
   }

   public SetCollector(EscapeAnalyzer analyzer, Set affected, int kind) {
      this.kind = kind;
      this.target = null;
      this.analyzer = analyzer;
      this.affected = affected;
   }
}
