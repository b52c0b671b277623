package app.core;

/** Classes that are handled as one; the representative stands for them all. */
public class ClassGroup {
    /** The class that stands for the group; groups are ordered by its name. */
    public ClassDescriptor representative;
}
