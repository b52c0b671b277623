package app.core;

/**
 * Describes a message field: name, number, types, whether it is required or an extension, and
 * packing.
 */
public interface Property {
   boolean isRequired();

   String getName();

   int getNumber();

   ExprType getType();

   boolean isExtension();

   ExprType getValueType();

   boolean isPacked();

   void setPacked(boolean packed);
}
