package app.core;

/** The provider asked first, before any registered ones. */
public class DefaultResourceProvider extends ResourceProvider {
    /**
     * This shared instance is consulted before any registered provider.
     */
    public static final DefaultResourceProvider INSTANCE = new DefaultResourceProvider();
}
