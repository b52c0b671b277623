package app.core;

/** Whether a type admits null: the Qualifier constants under the name some lines use. */
public final class Nullability {
    /**
     * NULLABLE maps to DEFAULT, so types admit null unless marked NOT_NULL.
     */
    public static final Qualifier NULLABLE = Qualifier.DEFAULT;
    public static final Qualifier NOT_NULL = Qualifier.NOT_NULL;

    private Nullability() {
    }
}
