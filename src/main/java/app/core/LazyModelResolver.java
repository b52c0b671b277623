package app.core;

import groovyjarjarasm.asm.Type;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the names and descriptors a class file uses to class models, for the classes of one
 * compilation unit. Each name gets one model, made when first asked for; the unit's class loader
 * loads the JVM classes behind them.
 */
public class LazyModelResolver {
    public final CompilationUnit unit;
    public final Map<String, ClassModel> classes = new HashMap<>();

    public LazyModelResolver(CompilationUnit unit) {
        this.unit = unit;
    }

    /** The model of the class with this name, '/' or '.' separated. */
    public ClassModel resolveClass(String name) {
        // Keys are always dot-separated, so "a/b/C" and "a.b.C" share one model.
        String binaryName = name.replace('/', '.');
        ClassModel model = classes.get(binaryName);
        if (model == null) {
            // Made with only the name; the other constructor values are 0 or null.
            model = new ClassModel(binaryName, 0, null, null, null);
            classes.put(binaryName, model);
        }
        return model;
    }

    /** The model of the type a descriptor names; arrays and primitives go by their Java names. */
    public ClassModel resolveType(String descriptor) {
        // ASM gives Java names, e.g. "I" becomes int and "[Ljava/lang/String;" becomes
        // java.lang.String[]; those become keys too.
        return resolveClass(Type.getType(descriptor).getClassName());
    }

    /** Registers a model made elsewhere, such as a lazily loaded one, under its name. */
    public void register(ClassModel model) {
        // Replaces any model already stored under that name, including one made by resolveClass.
        classes.put(model.getName().replace('/', '.'), model);
    }
}
