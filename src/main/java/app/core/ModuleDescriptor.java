package app.core;

/**
 * The values of a Kotlin metadata annotation: kind, metadata version, the two data arrays, the
 * extra string, the package name and the extra int flags.
 */
public class ModuleDescriptor {
    public final int kind;
    public final int[] metadataVersion;
    public final String[] data1;
    public final String[] data2;
    public final String extraString;
    public final String packageName;
    public final int extraInt;

    public ModuleDescriptor(int kind, int[] metadataVersion, String[] data1, String[] data2, String extraString, String packageName, int extraInt) {
        this.kind = kind;
        // The arrays are stored, not copied, so a caller that changes them also changes this
        // descriptor.
        this.metadataVersion = metadataVersion;
        this.data1 = data1;
        this.data2 = data2;
        this.extraString = extraString;
        this.packageName = packageName;
        this.extraInt = extraInt;
    }
}
