package app.core;

public final class InstanceCreator extends MessageParser {
   @Override
   public final Object newInstance(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
      // Each parse builds a fresh message straight from the input and registry.
      return new ParsedMessage(input, registry, 0);
   }
}
