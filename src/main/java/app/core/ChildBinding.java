package app.core;

/** A binding made under a parent definition: what it is attached to, the identity it hangs from, the value applied to it. */
public class ChildBinding {
    public Definition parent;
    public Object identity;
    public Object value;

    /**
     * Sets parent and identity together; value is left as it was.
     */
    public void attach(Definition parent, Object identity) {
        this.parent = parent;
        this.identity = identity;
    }

    public void apply(Object value) {
        this.value = value;
    }
}
