/*
 * Gives a BranchCompiler fixed data for one instruction form. It supplies handles referring to the
 * lArraySet and lArrayGet members of Groovy's BytecodeInterface8, three int tables read by index
 * and the constant 148. Both type queries answer LONG_TYPE, and several fixed instruction
 * sequences are written to a CodeWriter.
 */
package app.core;

import org.codehaus.groovy.runtime.BytecodeInterface8;

public class ArrayAccessInstruction extends BranchCompiler {
   public static final HandleRef arraySetHandle =
      HandleRef.of(BytecodeInterface8.class, "lArraySet");
   public static final HandleRef arrayGetHandle =
      HandleRef.of(BytecodeInterface8.class, "lArrayGet");
   /**
    * Read by encodeIndex, so valid indices are 0 to 2; any other index throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] arrayGetOpcodes = new int[]{129, 127, 131};
   /**
    * Read by decodeIndex, with the same 0 to 2 bound.
    */
   public static final int[] arraySetOpcodes = new int[]{121, 123, 125};
   /**
    * Read by getIndexValue for indices 0 to 5.
    */
   public static final int[] arrayTypeOpcodes =
      new int[]{97, 101, 105, 109, 109, 113};

   /**
    * Passes the set handle before the get handle, the order the superclass constructor takes them
    * in.
    */
   public ArrayAccessInstruction(ExprHelper context) {
      super(context, arraySetHandle, arrayGetHandle);
   }

   /**
    * Lets a caller substitute other handles while keeping every table and emitted sequence of this
    * class.
    */
   public ArrayAccessInstruction(ExprHelper context, HandleRef setHandle, HandleRef getHandle) {
      super(context, setHandle, getHandle);
   }

   @Override
   public void writeHeader(CodeWriter writer) {
      writer.emitInsn(93);
      writer.emitInsn(88);
      writer.emitInsn(93);
      writer.emitInsn(93);
      writer.emitInsn(88);
      writer.emitInsn(93);
   }

   @Override
   public int encodeIndex(int index) {
      return arrayGetOpcodes[index];
   }

   @Override
   public int getIntConstant() {
      return 148;
   }

   @Override
   public Key2 getTypeValue() {
      return TypeConstants.LONG_TYPE;
   }

   @Override
   public Key2 getReturnType() {
      return TypeConstants.LONG_TYPE;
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
   public void emitInit(CodeWriter writer) {
      writer.emitInsn(88);
      writer.emitInsn(88);
   }

   @Override
   public boolean isSupported() {
      return true;
   }

   /**
    * emitTrue and emitFalse write the same first instruction and differ only in the second.
    */
   @Override
   public void emitTrue(CodeWriter writer) {
      writer.emitInsn(10);
      writer.emitInsn(101);
   }

   @Override
   public void emitFalse(CodeWriter writer) {
      writer.emitInsn(10);
      writer.emitInsn(97);
   }
}
