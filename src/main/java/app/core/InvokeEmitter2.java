/*
 * Emits a method body that forwards a call from one method's signature to another method on the
 * owner class. It loads the receiver and each argument, casts arguments whose types differ, then
 * invokes the target and returns its result.
 */
package app.core;

public class InvokeEmitter2 extends BytecodeInstruction {
   public final OwnerClass owner;
   public final MethodNode from;
   public final MethodNode to;
   public final Key2 descriptor;

   // Loads this and every parameter, casting where the target's parameter types differ,
   // then invokes the target virtually and returns its result.
   @Override
   public void emit(MethodWriter writer) {
      // Opcode 25 is ALOAD, and slot 0 holds this.
      writer.visitVarInsn(25, 0);
      Parameter[] sourceParams = this.from.getParameters();
      Parameter[] targetParams = this.to.getParameters();
      int length = sourceParams.length;
      int index = 0;

      int next;
      for(int extraSlots = 0; index < length; index = next) {
         Key2 paramType = sourceParams[index].type;
         next = index + 1;
         // The slot is index + 1 plus one extra for each earlier long or double. For parameters
         // (long, int), the loop loads slot 1, raises extraSlots to 1, then loads slot 1 + 2 = 3.
         BytecodeUtils.loadLocal(writer, paramType, extraSlots + next);
         // These types take two local slots.
         if (paramType.getKind() == TypeConstants.LONG || paramType.getKind() == TypeConstants.DOUBLE) {
            ++extraSlots;
         }

         if (!paramType.equals(targetParams[index].type)) {
            // The cast follows the load, so it applies to the argument just pushed and makes it
            // match the target's parameter type.
            BytecodeUtils.checkCast(writer, targetParams[index].type);
         }
      }

      // Opcode 182 is INVOKEVIRTUAL. The descriptor is built from descriptor and the target's
      // parameters, and the final false marks the owner as not an interface.
      writer.visitMethodInsn(182, BytecodeUtils.internalName(this.owner.type), this.to.getName(), BytecodeUtils.methodDescriptor(this.descriptor, this.to.getParameters()), false);
      // The return instruction follows the source method's return type, so it matches the
      // signature being emitted rather than the target's.
      BytecodeUtils.returnValue(writer, this.from.getReturnType());
   }

   public InvokeEmitter2(OwnerClass owner, MethodNode from, MethodNode to, Key2 descriptor) {
      this.owner = owner;
      this.from = from;
      this.to = to;
      this.descriptor = descriptor;
   }
}
