package app.core;

/** The choice of nothing; all instances are equal. */
public class NoneChoice extends Choice {
    public NoneChoice() {
        super(false);
    }

    @Override
    public boolean equals(Object obj) {
        // Any NoneChoice, subclasses included, equals any other NoneChoice.
        return obj instanceof NoneChoice;
    }

    @Override
    public int hashCode() {
        // The same for all instances, as equals requires.
        return NoneChoice.class.hashCode();
    }

    @Override
    public String toString() {
        return "None";
    }
}
