package app.core;

/**
 * How one field or method of a class was renamed, printed as a line of the mapping file:
 * "type name -> renamed" for a field, "first:last:type name(arguments) -> renamed" for a method
 * whose lines were mapped.
 */
public class MemberMapping {
    /** The field's type or the method's return type, as written in the mapping file. */
    public final String type;
    public final String originalName;
    /** The method's parameter types, comma separated; null for a field. */
    public final String arguments;
    public final String renamedName;
    /** The lines of the renamed method, or -1 when none were mapped. */
    public final int firstLine;
    public final int lastLine;

    public MemberMapping(String type, String originalName, String arguments, String renamedName, int firstLine, int lastLine) {
        this.type = type;
        this.originalName = originalName;
        this.arguments = arguments;
        this.renamedName = renamedName;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }

    /** A field, or a method without mapped lines. */
    public MemberMapping(String type, String originalName, String arguments, String renamedName) {
        this(type, originalName, arguments, renamedName, -1, -1);
    }

    public boolean isMethod() {
        // A method with no parameters must pass an empty string, not null, or it counts as a field
        // and prints without parentheses.
        return arguments != null;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // Only firstLine is checked: when it is 0 or more, lastLine is printed as given, even -1.
        if (firstLine >= 0) {
            b.append(firstLine).append(':').append(lastLine).append(':');
        }
        // For example "int count -> a" for a field, or "12:20:void run(int,long) -> b" for a
        // method with mapped lines.
        b.append(type).append(' ').append(originalName);
        if (arguments != null) {
            b.append('(').append(arguments).append(')');
        }
        return b.append(" -> ").append(renamedName).toString();
    }
}
