package app.core;

/**
 * Brings type names to one spelling, the JVM descriptor: "java.lang.String", "java/lang/String"
 * and "Ljava/lang/String;" all give "Ljava/lang/String;", "int[]" gives "[I".
 */
public class SignatureCodec {
    public final AppOptions options;

    public SignatureCodec(AppOptions options) {
        this.options = options;
    }

    public static SignatureCodec create(AppOptions options) {
        return new SignatureCodec(options);
    }

    public String normalize(String name) {
        if (name.endsWith("[]")) {
            // Each trailing [] adds one '[': int[][] gives [[I.
            return "[" + normalize(name.substring(0, name.length() - 2));
        }
        if (name.startsWith("[") || (name.startsWith("L") && name.endsWith(";")) || (name.length() == 1 && "VZBSCIJFD".contains(name))) {
            return name;
        }
        switch (name) {
            case "void": return "V";
            case "boolean": return "Z";
            case "byte": return "B";
            case "short": return "S";
            case "char": return "C";
            case "int": return "I";
            case "long": return "J";
            case "float": return "F";
            case "double": return "D";
            // Any other name is a class: dots become slashes, so a.B gives La/B; and
            // java/lang/String gives Ljava/lang/String;.
            default: return "L" + name.replace('.', '/') + ";";
        }
    }
}
