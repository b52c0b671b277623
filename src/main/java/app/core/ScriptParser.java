package app.core;

import groovyjarjarasm.asm.Attribute;
import groovyjarjarasm.asm.ClassReader;

import java.io.IOException;
import java.io.InputStream;

/** Reads a compiled class from a stream and replays it to a class visitor. */
public class ScriptParser {
    public final ClassReader reader;

    public ScriptParser(InputStream input) throws IOException {
        // The class bytes are read from the stream here; this class never closes the stream.
        this.reader = new ClassReader(input);
    }

    /**
     * The flags are ClassReader's (4 skips the stack map frames). No custom attributes are read,
     * whatever prototypes are given.
     */
    public void accept(ScriptBuilder builder, AttributeNode[] attributes, int flags) {
        // The builder's result is set once the reader reaches the class header.
        reader.accept(builder, new Attribute[0], flags);
    }
}
