package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.groovy.ast.ClassHelper;
import org.codehaus.groovy.ast.ClassNode;
import org.codehaus.groovy.ast.MethodNode;
import org.codehaus.groovy.ast.Parameter;
import org.codehaus.groovy.transform.stc.ExtensionMethodNode;

/**
 * The extension methods (DefaultGroovyMethods and the like) that type checking may call, found in
 * the extension classes of a class loader.
 */
public class GroovyMethodCache {
    /**
     * Adds to methods, under the name of the class each one extends, every public static method
     * of the classes that takes that class as its first parameter; deprecated methods are left out.
     * The method is added without its first parameter, as the call site sees it.
     */
    public void collectMethods(Map methods, Set<Class> classes, boolean isStatic) {
        // Built once, outside the loops, and used to test each method for the annotation.
        ClassNode deprecated = ClassHelper.make(Deprecated.class);
        for (Class extensionClass : classes) {
            // true keeps generics, which setGenericsTypes copies below; the node is not stored in
            // ClassHelper's cache.
            ClassNode classNode = ClassHelper.makeWithoutCaching(extensionClass, true);
            for (MethodNode method : classNode.getMethods()) {
                Parameter[] types = method.getParameters();
                // A method with no parameters has no receiver to extend; this check also keeps
                // types[0] below in range.
                if (!method.isStatic() || !method.isPublic() || types.length == 0
                        || !method.getAnnotations(deprecated).isEmpty()) {
                    continue;
                }
                // Drops the receiver: each(Collection self, Closure c) becomes each(Closure c) on
                // Collection.
                Parameter[] parameters = new Parameter[types.length - 1];
                System.arraycopy(types, 1, parameters, 0, parameters.length);
                ExtensionMethodNode node = new ExtensionMethodNode(method, method.getName(), method.getModifiers(),
                        method.getReturnType(), parameters, ClassNode.EMPTY_ARRAY, null, isStatic);
                node.setGenericsTypes(method.getGenericsTypes());
                ClassNode extended = types[0].getType();
                // Declared on the extended class, so lookups see it as a member of that class.
                node.setDeclaringClass(extended);
                ((List) methods.computeIfAbsent(extended.getName(), name -> new ArrayList())).add(node);
            }
        }
    }
}
