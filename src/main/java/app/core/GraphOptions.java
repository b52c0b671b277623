package app.core;

/** How a lookup graph is built; DEFAULT is the plain setting. */
public class GraphOptions {
    /**
     * One shared instance; the class has no fields, so every use of DEFAULT behaves alike.
     */
    public static final GraphOptions DEFAULT = new GraphOptions();
}
