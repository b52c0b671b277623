package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Loads the metadata extensions that the class path provides as services.
 */
public final class ExtensionLoader {
    /**
     * Has only static members and is never instantiated.
     */
    private ExtensionLoader() {
    }

    public static List all() {
        List extensions = new ArrayList();
        // Uses this class's own loader, so only the providers that loader can see are returned.
        for (Object extension : ServiceLoader.load(MetadataExtension.class, ExtensionLoader.class.getClassLoader())) {
            extensions.add(extension);
        }
        return extensions;
    }
}
