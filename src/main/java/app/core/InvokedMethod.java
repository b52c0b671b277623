package app.core;

/** The method an invoke instruction names: its holder, name and descriptor. */
public class InvokedMethod extends MethodRef {
    public InvokedMethod(String name, String desc) {
        super(name, desc);
    }

    /**
     * The method as Java source writes it, e.g. "java.lang.Object.<init>(int)", with the holder
     * and the return type only when asked for.
     */
    public String toSourceString(boolean includeHolder, boolean includeReturnType) {
        StringBuilder sb = new StringBuilder();
        // The return type is everything after the closing parenthesis, and the parameters are
        // everything between index 1 and it.
        int close = desc.indexOf(')');
        if (includeReturnType) {
            sb.append(sourceName(desc.substring(close + 1))).append(' ');
        }
        // With no holder set, nothing is printed for it, even when the holder is asked for.
        if (includeHolder && holder != null) {
            sb.append(sourceName(MethodProto.descriptorOf(holder))).append('.');
        }
        sb.append(name).append('(');
        // Starts at 1 to skip the opening parenthesis.
        int i = 1;
        boolean first = true;
        while (i < close) {
            int end = i;
            // Array brackets stay in the slice, so sourceName adds the [] suffixes.
            while (desc.charAt(end) == '[') {
                end++;
            }
            end = desc.charAt(end) == 'L' ? desc.indexOf(';', end) + 1 : end + 1;
            if (!first) {
                sb.append(", ");
            }
            sb.append(sourceName(desc.substring(i, end)));
            first = false;
            i = end;
        }
        return sb.append(')').toString();
    }

    /** A type descriptor as Java source names it: "I" is int, "[Ljava/lang/String;" is java.lang.String[]. */
    public static String sourceName(String descriptor) {
        int dims = 0;
        while (descriptor.charAt(dims) == '[') {
            dims++;
        }
        String base;
        switch (descriptor.charAt(dims)) {
            case 'Z': base = "boolean"; break;
            case 'B': base = "byte"; break;
            case 'C': base = "char"; break;
            case 'S': base = "short"; break;
            case 'I': base = "int"; break;
            case 'J': base = "long"; break;
            case 'F': base = "float"; break;
            case 'D': base = "double"; break;
            case 'V': base = "void"; break;
            // Any other letter is taken as a class descriptor: the leading L and the trailing
            // semicolon are cut and slashes become dots.
            default: base = descriptor.substring(dims + 1, descriptor.length() - 1).replace('/', '.');
        }
        StringBuilder sb = new StringBuilder(base);
        for (int i = 0; i < dims; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }
}
