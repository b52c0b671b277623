package app.core;

import java.util.Arrays;

/** A method's name and parameter types; two methods with equal keys have the same signature. */
public class MethodKey {
    public final String name;
    public final Key2[] types;

    public MethodKey(String name, Parameter[] parameters) {
        this.name = name;
        this.types = new Key2[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            // Only the types go into the key, not the parameter names, so methods that differ only
            // in names get equal keys.
            this.types[i] = parameters[i].type;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MethodKey && this.name.equals(((MethodKey) o).name) && Arrays.equals(this.types, ((MethodKey) o).types);
    }

    @Override
    public int hashCode() {
        // Uses the same parts as equals, the name and every type in order, so equal keys hash
        // alike.
        return this.name.hashCode() * 31 + Arrays.hashCode(this.types);
    }
}
