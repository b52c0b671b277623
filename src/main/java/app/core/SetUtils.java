package app.core;

/** Set helpers; they are those of {@link CollectionUtils}. */
public class SetUtils extends CollectionUtils {
}
