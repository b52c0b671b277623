package app.core;

import java.lang.reflect.Modifier;

/**
 * Conversion of enums: an enum class is final unless it declares abstract methods, which its
 * constants then implement in bodies of their own.
 */
public class ConversionHook implements ClassOperation {
    public final CompilationUnit unit;

    public ConversionHook(CompilationUnit unit) {
        this.unit = unit;
    }

    @Override
    public void call(Interpreter source, ClassGenContext context, Key2 classNode) {
        Key2 node = classNode.redirect();
        // Classes that are not enums are left untouched.
        if ((node.modifiers & ClassCompleter.ACC_ENUM) == 0) {
            return;
        }
        for (MethodNode method : node.getDeclaredMethods()) {
            // One abstract method is enough: the constants' bodies subclass the enum, so FINAL is
            // cleared and the loop stops.
            if (Modifier.isAbstract(method.access)) {
                node.modifiers &= ~Modifier.FINAL;
                return;
            }
        }
        // With no abstract methods nothing subclasses the enum, so it is marked final.
        node.modifiers |= Modifier.FINAL;
    }
}
