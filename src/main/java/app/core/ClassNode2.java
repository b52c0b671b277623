package app.core;

/**
 * A type parameter: its name and either upper bounds ("T extends A & B"), a lower bound
 * ("T super X") or neither.
 */
public class ClassNode2 {
    public final String name;
    public final TypeSet2[] upperBounds;
    public final TypeSet2 lowerBound;

    public ClassNode2(String name, TypeSet2[] upperBounds, TypeSet2 lowerBound) {
        this.name = name;
        // The upperBounds array is stored as given, so changes to it show here; lowerBound is null
        // when there is none.
        this.upperBounds = upperBounds;
        this.lowerBound = lowerBound;
    }

    public String getName() {
        return name;
    }
}
