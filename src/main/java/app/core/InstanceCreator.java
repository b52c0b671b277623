/*
 * Parser hook that builds each InstanceMessage by reading it straight from the coded input with
 * the given extension registry.
 */
package app.core;

public final class InstanceCreator extends InstanceMessageParser {
   @Override
   public final Object newInstance(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
      return new InstanceMessage(input, registry, 0);
   }
}
