package app.core;

import java.util.ArrayList;
import java.util.List;

/** The model of a loaded class: the class and its methods. */
public class MetaClass {
    public final Class type;
    public final List<Element> methods = new ArrayList<>();

    public MetaClass(Class type) {
        this.type = type;
    }

    /**
     * The live list: changes made through it change the model.
     */
    public List<Element> getMethods() {
        return this.methods;
    }

    /** The model of a class read by reflection: one element per method the class declares. */
    public static MetaClass forClass(Class type) {
        MetaClass model = new MetaClass(type);
        Key2 owner = TypeConstants.forClass(type);
        // Declared methods only: private ones included, inherited ones not, in no set order.
        for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            Parameter[] parameters = new Parameter[parameterTypes.length];
            for (int i = 0; i < parameterTypes.length; i++) {
                // Reflection gives only parameter types here, so names are made up as param0,
                // param1 and so on.
                parameters[i] = new Parameter(TypeConstants.forClass(parameterTypes[i]), "param" + i);
            }
            Class<?>[] exceptionTypes = method.getExceptionTypes();
            Key2[] exceptions = new Key2[exceptionTypes.length];
            for (int i = 0; i < exceptionTypes.length; i++) {
                exceptions[i] = TypeConstants.forClass(exceptionTypes[i]);
            }
            Element element = new Element(method.getName(), method.getModifiers(),
                    TypeConstants.forClass(method.getReturnType()), parameters, exceptions, null);
            // Every element is tied to the same owner key, made once per class.
            element.declaringType = owner;
            model.methods.add(element);
        }
        return model;
    }
}
