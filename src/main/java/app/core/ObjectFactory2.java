/*
 * Schema whose createObject always builds a new ProtoMessage2 from the coded input and extension
 * registry, passing 0 as the third argument.
 */
package app.core;

public final class ObjectFactory2 extends MessageSchema2 {
   public ObjectFactory2() {
   }

   @Override
   public final Object createObject(CodedInput type, ExtensionRegistry arguments) throws ParseException2 {
      return new ProtoMessage2(type, arguments, 0);
   }
}
