package app.core;

/** A method as the program defines it: its code, and whether its uses are tracked. */
public class MethodDefinition {
    /** The value a member cache holds while it has not been computed. */
    public static final Object UNSET = new Object();

    public MethodCode code;
    public boolean tracked;
    /** The reference that names this method. */
    public AccessCall reference;
    public AccessFlags flags;
    /** The API levels its code and its definition need. */
    public Level codeLevel;
    public Level apiLevel;
    public AnnotationSet annotations;
    public BodyInfo body;
    /** The prototype its code takes its arguments by. */
    public Prototype proto;

    /**
     * Leaves every field null or false until it is set.
     */
    public MethodDefinition() {
    }

    public MethodDefinition(MethodCode code) {
        this.code = code;
    }

    /**
     * Each call gives a new builder.
     */
    public static DefinitionBuilder builder() {
        return new DefinitionBuilder();
    }

    /** Whether uses of this method are reported, each use site once. */
    public boolean isTracked() {
        return tracked;
    }
}
