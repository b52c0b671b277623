/*
 * Creates each object as a fresh LazyParser over the given input and extensions, passing 0.
 */
package app.core;

public final class LazyParserFactory extends MessageSchema2 {

    @Override
    public final Object createObject(CodedInput input, ExtensionRegistry extensions) throws ParseFailure {
        return new LazyParser(input, extensions, 0);
    }
}
