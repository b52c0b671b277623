package app.core;

import groovy.lang.GroovyClassLoader;

import java.security.CodeSource;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates the classes of a compilation unit with the unit's loader, code source and settings;
 * classNode is the class being generated, with an analyzer per module.
 */
public class ClassGenerator {
    public final GroovyClassLoader loader;
    public final CodeSource source;
    public final Unit config;
    /**
     * Set as each class is generated; null until the first one.
     */
    public Key2 classNode;
    /**
     * Starts empty; analyzers are added one per module.
     */
    public final List<ClassAnalyzer> analyzers = new ArrayList<>();

    public ClassGenerator(GroovyClassLoader loader, CodeSource source, Unit config) {
        this.loader = loader;
        this.source = source;
        this.config = config;
    }
}
