package app.core;

/** What a scope belongs to, by name. */
public class ScopeOwner {
    public String name;

    /**
     * This form leaves name null.
     */
    public ScopeOwner() {
    }

    public ScopeOwner(String name) {
        this.name = name;
    }
}
