/*
 * Holder type with one static default TypeTable shared by all instances.
 */
package app.core;

public class TypeHolder extends HolderBase {
   public static final TypeTable DEFAULT = new TypeTable();

    public TypeHolder(HolderSource source) {

    }
}
