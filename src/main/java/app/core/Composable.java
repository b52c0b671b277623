package app.core;

/** Something that can be followed by a mapping target. */
public interface Composable {
    /**
     * The argument is the step that comes after this one, so the order of the call matters.
     */
    MappingTarget compose(MappingTarget next);
}
