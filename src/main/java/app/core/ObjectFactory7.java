package app.core;

public final class ObjectFactory7 extends MessageSchema2 {
   @Override
   public final Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
      // Each call builds a new ProtoMessage3 from the input and registry.
      return new ProtoMessage3(input, registry, 0);
   }
}
