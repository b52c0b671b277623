/*
 * Writes JVM bytecode that loads one field's value. A static field is read directly, and an
 * instance field is read from the object in local slot 0. The loaded value is then converted
 * according to the field's type.
 */
package app.core;

/** An instruction for loading field values. */
public class FieldLoadInstruction extends BytecodeInstruction {
   public final FieldInfo field;
   public final OwnerClass owner;

   public FieldLoadInstruction(OwnerClass owner, FieldInfo field) {
      this.owner = owner;
      this.field = field;
   }

   @Override
   public void emit(MethodWriter writer) {
      if (this.field.isStatic()) {
         // GETSTATIC
         writer.writeFieldInstruction(178, BytecodeUtil.getInternalName(this.owner.type), this.field.getName(), BytecodeUtil.getDescriptor(this.field.getType()));
      } else {
         // ALOAD 0, then GETFIELD
         writer.writeVarInstruction(25, 0);
         // The owner's internal name and the field's descriptor are the same as in the static
         // branch; only the opcode and the preceding receiver load differ.
         writer.writeFieldInstruction(180, BytecodeUtil.getInternalName(this.owner.type), this.field.getName(), BytecodeUtil.getDescriptor(this.field.getType()));
      }

      // Runs after either branch, so the conversion always follows the load.
      BytecodeUtil.emitTypeConversion(writer, this.field.getType());
   }
}
