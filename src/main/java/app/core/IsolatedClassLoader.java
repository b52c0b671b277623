/*
 * A URL class loader with a null parent that makes addURL public and never defines classes itself:
 * findClass always throws, and loadClass returns only classes this loader has already loaded.
 */
package app.core;

import java.net.URL;
import java.net.URLClassLoader;

public class IsolatedClassLoader extends URLClassLoader {
    protected IsolatedClassLoader() {
        super(null);
    }

    @Override
    public void addURL(URL url) {
        super.addURL(url);
    }

    @Override
    public Class findClass(String str) throws ClassNotFoundException {
        throw new ClassNotFoundException(str);
    }

    @Override
    public URL getResource(String str) {
        // Resources from this loader's own URLs win; only a miss falls back to the usual lookup.
        URL findResource = findResource(str);
        if (findResource == null) {
            return super.getResource(str);
        }
        return findResource;
    }

    @Override
    public synchronized Class loadClass(String str, boolean z) {
        Class cls = findLoadedClass(str);
        if (cls != null) {
            return cls;
        }
        throw null;
    }
}
