/*
 * Parser that builds each object as a ProtoMessage read from the coded input with the given
 * extension registry.
 */
package app.core;

public final class ObjectFactory extends MessageSchema2 implements Parser {

    @Override
    public final Object createObject(CodedInput input, ExtensionRegistry registry) throws ParseException2 {
        return new ProtoMessage(input, registry, 0);
    }

}
