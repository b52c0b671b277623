/*
 * Loads fragment classes by name through a per-ClassLoader cache. A missing class or a failed cast
 * becomes a WrappedException whose message names the class.
 */
package app.core;

public class FragmentFactory {
    /**
     * A two-level map from class loader to class name to loaded class. Entries are never removed,
     * and no locking is done here.
     */
    public static final ArrayHashMap<ClassLoader, ArrayHashMap<String, Class<?>>> CACHE = new ArrayHashMap<>();

    public static Class<?> loadClass(ClassLoader loader, String className) throws ClassNotFoundException {
        ArrayHashMap cache = CACHE;
        ArrayHashMap classes = (ArrayHashMap)cache.getOrDefault(loader, null);
        if (classes == null) {
            classes = new ArrayHashMap();
            cache.put(loader, classes);
        }

        Class loaded = (Class)classes.getOrDefault(className, null);
        if (loaded == null) {
            // Passing false loads the class without running its static initialisers. A failed
            // lookup throws before put, so that name is looked up again on the next call.
            loaded = Class.forName(className, false, loader);
            classes.put(className, loaded);
        }

        return loaded;
    }

    public BaseFragment instantiate(ClassLoader loader, String className) {
        throw null;
    }

    public static Class<? extends BaseFragment> loadFragmentClass(ClassLoader loader, String className) {
        try {
            // The two catches give separate messages for a class that is not found and for one
            // that fails the cast.
            return (Class)loadClass(loader, className);
        } catch (ClassNotFoundException e) {
            throw new WrappedException(Marker19.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new WrappedException(Marker19.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }
}
