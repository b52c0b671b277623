package app.core;

/**
 * Describes a message field: name, number, types, whether it is required or an extension, and
 * packing.
 */
public interface Property extends AccessedVariable {
   boolean isRequired();

   String getName();

   int getNumber();

   ExprType getType();

   boolean isExtension();

   ExprType getValueType();

   boolean isPacked();

   void setPacked(boolean packed);

   /** The modifiers of the variable, which getNumber gives. */
   @Override
   default int getModifiers() {
      return getNumber();
   }
}
