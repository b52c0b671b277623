package app.core;

import java.io.File;

/**
 * Cache key of a file model: keys of equal files are equal.
 */
public class FileKey implements Key {
    public final File file;

    public FileKey(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object o) {
        // Follows File.equals, which compares path names, not file contents or canonical paths.
        return o instanceof FileKey && file.equals(((FileKey) o).file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return "FileKey{file=" + file + "}";
    }
}
