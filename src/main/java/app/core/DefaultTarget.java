package app.core;

/** The level used for a target that is not the Android platform: the unknown level. */
public class DefaultTarget {
    public static final Coverable INSTANCE = Constants.EMPTY;
}
