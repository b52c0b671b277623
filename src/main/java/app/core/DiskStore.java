package app.core;

import java.io.File;

/** The disk cache: entries written under a key, read back as files. */
public interface DiskStore {
    void put(Digestible key, TypedEntry<?> writer);

    File get(Digestible key);
}
