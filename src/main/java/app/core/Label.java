package app.core;

/** A named position in code; it is defined once bound to a position and target. */
public class Label extends ClassContext {
    public String name;
    /**
     * -1 means unbound. bind with any position of 0 or above makes isDefined true.
     */
    public int position = -1;
    public Target target;

    public Label() {
    }

    public Label(String name) {
        this.name = name;
    }

    public boolean isDefined() {
        return this.position >= 0;
    }

    public void bind(int position, Target target) {
        this.position = position;
        this.target = target;
    }
}
