/*
 * Builds up a value in current, starting from the context's base level, from the references a
 * piece of code makes. Each reference callback except onInitClass, onNewUnboxedEnum and onCallSite
 * passes its item to replaceCurrent, which merges it through the Flow options and widens current
 * with the result. When the options were disabled at construction, current never changes.
 */
package app.core;

import java.util.ListIterator;

public class GuardedVisitor extends ReferenceVisitor {
   public final Flow options;
   public final Context4 owner;
   /**
    * Read once from the factory here, so it decides for the visitor's whole life whether current
    * can change.
    */
   public final boolean enabled;
   public Coverable current;

   public GuardedVisitor(Context4 input, Node3 output, Flow factory) {
      super(input, output);
      this.owner = input;
      this.options = factory;
      this.enabled = factory.isEnabled();
      this.current = input.baseLevel;
   }

   public final void replaceCurrent(Object item) {
      if (this.enabled) {
         // Merging targets the Android platform when the minimum API level is ANDROID_PLATFORM and
         // the default target otherwise; the item must be an Item or the cast fails, though only
         // while enabled.
         this.current = this.current
            .widerOf(this.options.merge((Item) item, this.owner.options().minApiLevel == ApiLevel.ANDROID_PLATFORM ? PlatformTarget.ANDROID : DefaultTarget.INSTANCE));
      }
   }

   @Override
   public void onFieldGet(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInvokeVirtual(Symbol ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onFieldPut(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInvokeDirect(Symbol ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onStaticGet(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInvokeStatic(Symbol ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onCallSite(ValueRef ref, LambdaArgKind lambda) {
      // Call sites go to the base visitor instead of being merged here.
      super.onCallSite(ref, lambda);
   }

   @Override
   public void onTypeReference(Kind ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onConstClass(Kind ir, ListIterator cases, boolean returnsValue) {
      this.replaceCurrent(ir);
   }

   @Override
   public void visitType(AccessKind type, ListIterator cases, boolean ignoreCompatRules) {
      this.replaceCurrent(type);
   }

   @Override
   public void onCheckCast(Kind ir, boolean isReturn) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onStaticPut(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInvokeInterface(Symbol ir) {
      this.replaceCurrent(ir);
   }

   /**
    * Class initialisation leaves current unchanged, as does onNewUnboxedEnum below.
    */
   @Override
   public void onInitClass(Kind ir) {
   }

   @Override
   public void onFieldGetHandle(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onNewInstance(Kind ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onFieldPutHandle(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInstanceOf(Kind ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onStaticGetHandle(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onInvokeSuper(Symbol ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onExceptionGuard(Kind ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onStaticPutHandle(FieldNode2 ir) {
      this.replaceCurrent(ir);
   }

   @Override
   public void onNewUnboxedEnum(Kind ir) {
   }
}
