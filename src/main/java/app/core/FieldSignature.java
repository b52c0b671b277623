package app.core;

import java.util.Objects;

/**
 * A field as a class file names it: its name, descriptor and access flags. Two signatures with the
 * same name and descriptor are equal; key() is "name:descriptor".
 */
public class FieldSignature extends AnnotatedData {
    public final String name;
    public final String descriptor;
    /**
     * Not final and left out of equals and hashCode, so changing the flags never moves a signature
     * within a hash set or map.
     */
    public int access;

    public FieldSignature(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public FieldSignature(String name, String descriptor, int access) {
        this(name, descriptor);
        this.access = access;
    }

    public String key() {
        return name + ":" + descriptor;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null.
        if (!(o instanceof FieldSignature)) {
            return false;
        }
        FieldSignature other = (FieldSignature) o;
        // Signatures that differ only in access flags are equal.
        return name.equals(other.name) && descriptor.equals(other.descriptor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, descriptor);
    }

    @Override
    public String toString() {
        return key();
    }
}
