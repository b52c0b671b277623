package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The entries already known from the files read so far, by kind; collectors skip them.
 */
public class FileSet {
    /**
     * Raw sets compared by equals; what an entry is depends on the collector that adds it.
     */
    public final Set knownMessages = new HashSet();
    public final Set knownFields = new HashSet();
    public final Set knownSources = new HashSet();
    public final Set knownEnums = new HashSet();
    public final Set knownServices = new HashSet();
    public final Set knownMethods = new HashSet();
    public final Set knownOptions = new HashSet();
    public final Set knownExtensions = new HashSet();
}
