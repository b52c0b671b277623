package app.core;

/** A member's JVM signature: its name (first) and its descriptor (second). */
public class SignedMember {
    public final String first;
    public final String second;

    public SignedMember(String name, String descriptor) {
        this.first = name;
        this.second = descriptor;
    }

    @Override
    public String toString() {
        // Name and descriptor with nothing between: "get" and "()I" give "get()I".
        return first + second;
    }
}
