package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

/**
 * Array access for long element arrays: the read and write handles are the lArrayGet and lArraySet
 * helpers of Groovy's BytecodeInterface8.
 */
public class ArrayAccessInstruction extends BranchCompiler {
   public static final MethodRef arraySetHandle =
      MethodRef.of(BytecodeInterface8.class, "lArraySet");
   public static final MethodRef arrayGetHandle =
      MethodRef.of(BytecodeInterface8.class, "lArrayGet");
   /**
    * These tables are indexed directly, so an index outside 0..2 (or 0..5 for the type table)
    * throws ArrayIndexOutOfBoundsException.
    */
   public static final int[] arrayGetOpcodes = new int[]{129, 127, 131};
   public static final int[] arraySetOpcodes = new int[]{121, 123, 125};
   /**
    * Entries 3 and 4 of this table hold the same value.
    */
   public static final int[] arrayTypeOpcodes =
      new int[]{97, 101, 105, 109, 109, 113};

   public ArrayAccessInstruction(CompilerContext context) {
      super(context, arraySetHandle, arrayGetHandle);
   }

   public ArrayAccessInstruction(CompilerContext context, MethodRef setHandle, MethodRef getHandle) {
      super(context, setHandle, getHandle);
   }

   @Override
   public void writeHeader(InstructionWriter writer) {
      // The order of these stack instructions is significant; emitting them in another order
      // changes what stays on the operand stack.
      writer.insn(93);
      writer.insn(88);
      writer.insn(93);
      writer.insn(93);
      writer.insn(88);
      writer.insn(93);
   }

   @Override
   public int encodeIndex(int index) {
      // encodeIndex reads the get table and decodeIndex reads the set table; swapping them would
      // pair each index with the wrong opcode.
      return arrayGetOpcodes[index];
   }

   @Override
   public int getIntConstant() {
      return 148;
   }

   @Override
   public ValueType getTypeValue() {
      return TypeConstants.LONG;
   }

   @Override
   public ValueType getReturnType() {
      return TypeConstants.LONG;
   }

   @Override
   public int decodeIndex(int index) {
      return arraySetOpcodes[index];
   }

   @Override
   public int getIndexValue(int index) {
      return arrayTypeOpcodes[index];
   }

   @Override
   public void emitInit(InstructionWriter writer) {
      writer.insn(88);
      writer.insn(88);
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public void emitTrue(InstructionWriter writer) {
      writer.insn(10);
      writer.insn(101);
   }

   @Override
   public void emitFalse(InstructionWriter writer) {
      writer.insn(10);
      writer.insn(97);
   }
}
