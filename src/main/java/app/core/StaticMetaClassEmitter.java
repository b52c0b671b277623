/*
 * Emits a lazily initialising getter: it loads this.metaClass and returns it when non-null,
 * otherwise pops the null, calls $getStaticMetaClass on this, stores the result into metaClass,
 * then reloads and returns the field.
 */
package app.core;

public class StaticMetaClassEmitter extends StaticCodeEmitter {
   public final String ownerClass;

   public StaticMetaClassEmitter(GeneratorContext output, String ownerClass) {
      super();
      this.ownerClass = ownerClass;
   }

   @Override
   public void emit(BytecodeVisitor visitor) {
      CodeLabel label0 = new CodeLabel();
      visitor.varInsn(25, 0);
      visitor.fieldInsn(180, this.ownerClass, "metaClass", "Lgroovy/lang/MetaClass;");
      visitor.insn(89);
      // Jumps to label0 only on null, so an already stored meta class returns at once.
      visitor.jumpInsn(198, label0);
      visitor.insn(176);
      visitor.placeLabel(label0);
      visitor.insn(87);
      visitor.varInsn(25, 0);
      visitor.insn(89);
      visitor.methodInsn(182, this.ownerClass, "$getStaticMetaClass", "()Lgroovy/lang/MetaClass;", false);
      visitor.fieldInsn(181, this.ownerClass, "metaClass", "Lgroovy/lang/MetaClass;");
      visitor.varInsn(25, 0);
      visitor.fieldInsn(180, this.ownerClass, "metaClass", "Lgroovy/lang/MetaClass;");
      visitor.insn(176);
   }
}
