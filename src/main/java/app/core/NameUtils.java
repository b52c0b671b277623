package app.core;

public final class NameUtils {
    private NameUtils() {
    }

    // A binary class name: Java identifiers joined by dots, such as "a.b.C$D".
    public static boolean isBinaryName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        // The limit of -1 keeps empty parts, so "a..b", ".a" or "a." fail the empty check below.
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                if (!Character.isJavaIdentifierPart(part.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    // "a.b.C" gives "La/b/C;".
    public static String toDescriptor(String binaryName) {
        return "L" + binaryName.replace('.', '/') + ";";
    }

    /** The full name of a descriptor: under its parent when it has one, else under its file's package. */
    public static String computeFullName(FileMetadata file, DescriptorBase parent, String name) {
        if (parent != null) {
            return parent.getQualifiedName() + '.' + name;
        }
        String packageName = file.packageName;
        // A null or empty package gives the bare name. "C" in package "a.b" gives "a.b.C", and in
        // no package just "C".
        return packageName == null || packageName.isEmpty() ? name : packageName + '.' + name;
    }
}
