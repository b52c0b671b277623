package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.InputStream;
import java.util.List;

/**
 * Makes the image loader's registry: the default model loaders first, then what each library
 * module and the application's module register on top of them.
 */
public final class RegistryInitializer {
    /**
     * Only used through create; it is never instantiated.
     */
    private RegistryInitializer() {
    }

    public static ResourceRegistry create(ImageLoader loader, List modules, LoaderModule appModule) {
        Context context = loader.context;
        ModelRegistry models = new ModelRegistry();
        // Only loaders that build from what is registered here: resource uris and URL models
        // need Integer and UrlModel stream loaders, which a module registers if it has them.
        models.append(String.class, InputStream.class, new UriModelLoader());
        models.append(Uri.class, InputStream.class, new AssetUriLoader.Factory(context.getAssets()));
        models.append(Integer.class, AssetFileDescriptor.class, new AssetFileDescriptorLoader(context));
        models.append(byte[].class, InputStream.class, new ByteArrayLoaderFactory());
        ResourceRegistry registry = new ResourceRegistry(models);
        // InputStream is declared decodable before the modules run, so they can build on it.
        registry.appendDecodable(InputStream.class);
        for (Object module : modules) {
            // Library modules run in list order, and each sees what earlier ones registered. A
            // non-LoaderModule item fails the cast, which is not caught.
            try {
                ((LoaderModule) module).registerComponents(context, loader, registry);
            } catch (AbstractMethodError e) {
                // A module built against the older API lacks this registerComponents and raises
                // AbstractMethodError. The rethrow names the module's class.
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), e);
            }
        }
        // The app module may be null. When present it runs last, so its registrations sit over
        // every library's.
        if (appModule != null) {
            appModule.registerComponents(context, loader, registry);
        }
        return registry;
    }
}
