package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The class writer that BridgeGenerator adds methods to: each method begun gets an emitter whose
 * instructions go on to code, and its name and descriptor are listed in the order begun.
 */
public class BridgeClassWriter {
    public final CodeWriter code;
    public final List<String> methods = new ArrayList<>();

    public BridgeClassWriter(CodeWriter code) {
        this.code = code;
    }

    public MethodEmitter visitMethod(int access, String name, String descriptor, String signature,
            String[] exceptions) {
        // Recorded as name followed by descriptor, e.g. "run" and "()V" give "run()V"; access,
        // signature and exceptions are not kept.
        methods.add(name + descriptor);
        // Each call gets a new emitter, but all of them write to the same CodeWriter.
        return new MethodEmitter(code);
    }
}
