package app.core;

import java.util.ArrayList;
import java.util.List;

/** Generates the classes of one class declaration, with an analyzer per module. */
public class ClassGenerator {
    public final ClassDecl classNode;
    public final List<ClassAnalyzer> analyzers = new ArrayList<>();

    public ClassGenerator(ClassDecl classNode) {
        this.classNode = classNode;
    }
}
