/*
 * Holds one DefaultMapper that is shared and created when the class initializes.
 */
package app.core;

public abstract class SharedDefaults {

    public static final DefaultMapper DEFAULT = new DefaultMapper();

}
