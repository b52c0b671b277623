/*
 * Declares compile and parse for implementers. The static helper turns source text into a
 * ModuleNode by running an Interpreter through parse, phase completion, a one-step phase advance
 * and conversion, in that order.
 */
package app.core;

import groovy.lang.GroovyClassLoader;

import java.io.Reader;

public interface ScriptEngine {

    static ModuleNode evaluateScript(CharSequence expression, Unit context, GroovyClassLoader groovyClassLoader, ScriptOptions compilerConfiguration) {

        // The nanoTime suffix gives each evaluated script its own name, for example
        // Script123456.groovy.
        var fileName = TextBuilders.newBuilderWithString("Script").append(System.nanoTime()).append(".groovy").toString();

        var compilerInstance = new Interpreter(fileName, expression.toString(), context, groovyClassLoader, null);

        compilerInstance.parse();

        compilerInstance.completePhase();

        // This moves exactly one phase past the one just completed, before convert2 runs.
        compilerInstance.gotoPhase(compilerInstance.phase + 1);

        compilerInstance.convert2();

        return compilerInstance.module;
    }

    ModuleNode compile(Interpreter interpreter, ClassLoader classLoader, ParsedSource codeSource) throws CompileException;

    ParsedSource parse(Interpreter phaseContext, Reader reader);
}
