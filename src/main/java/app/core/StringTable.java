package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The string and qualified name tables of Kotlin metadata. Each string and each qualified name
 * is stored once and referred to by its index. A class name such as "a/b/C.D" becomes the
 * package names a and a.b, then the classes C and C.D, each pointing to its parent.
 */
public class StringTable {
    /** The strings every Kotlin metadata string table knows without storing them, by index. */
    public static final String[] entries = {
        "kotlin/Any", "kotlin/Nothing", "kotlin/Unit", "kotlin/Throwable", "kotlin/Number",
        "kotlin/Byte", "kotlin/Double", "kotlin/Float", "kotlin/Int", "kotlin/Long", "kotlin/Short",
        "kotlin/Boolean", "kotlin/Char", "kotlin/CharSequence", "kotlin/String", "kotlin/Comparable",
        "kotlin/Enum", "kotlin/Array", "kotlin/ByteArray", "kotlin/DoubleArray", "kotlin/FloatArray",
        "kotlin/IntArray", "kotlin/LongArray", "kotlin/ShortArray", "kotlin/BooleanArray",
        "kotlin/CharArray", "kotlin/Cloneable", "kotlin/Annotation",
        "kotlin/collections/Iterable", "kotlin/collections/MutableIterable",
        "kotlin/collections/Collection", "kotlin/collections/MutableCollection",
        "kotlin/collections/List", "kotlin/collections/MutableList",
        "kotlin/collections/Set", "kotlin/collections/MutableSet",
        "kotlin/collections/Map", "kotlin/collections/MutableMap",
        "kotlin/collections/Map.Entry", "kotlin/collections/MutableMap.MutableEntry",
        "kotlin/collections/Iterator", "kotlin/collections/MutableIterator",
        "kotlin/collections/ListIterator", "kotlin/collections/MutableListIterator"
    };

    /**
     * strings and stringIndexes stay in step: each map value is that string's position in the
     * list.
     */
    public final List<String> strings = new ArrayList<>();
    private final Map<String, Integer> stringIndexes = new HashMap<>();
    public final List<QualifiedName> qualifiedNames = new ArrayList<>();
    private final Map<QualifiedName, Integer> nameIndexes = new HashMap<>();

    /**
     * The first call appends the string; later calls return the same index. On a fresh table, "a",
     * "b", "a" give 0, 1, 0.
     */
    public int getStringIndex(String string) {
        Integer index = stringIndexes.get(string);
        if (index == null) {
            index = strings.size();
            strings.add(string);
            stringIndexes.put(string, index);
        }
        return index;
    }

    /** Index of a class name in internal form, packages split by '/' and nested classes by '.'. */
    public int getQualifiedClassNameIndex(String className, boolean local) {
        // A slash at 0 or none at all means no package part. substring(slash + 1) then takes the
        // whole name when slash is -1.
        int slash = className.lastIndexOf('/');
        int parent = -1;
        if (slash > 0) {
            // Each segment is interned with the previous one as its parent. For "a/b/C", a has
            // parent -1 and b has parent a.
            for (String segment : className.substring(0, slash).split("/")) {
                parent = intern(new QualifiedName(parent, getStringIndex(segment), QualifiedName.PACKAGE));
            }
        }
        // The regex needs the escape, since a bare "." would split at every character.
        String[] classes = className.substring(slash + 1).split("\\.");
        for (int i = 0; i < classes.length; i++) {
            // Only the innermost class is marked LOCAL; the classes it is nested in stay CLASS.
            int kind = local && i == classes.length - 1 ? QualifiedName.LOCAL : QualifiedName.CLASS;
            parent = intern(new QualifiedName(parent, getStringIndex(classes[i]), kind));
        }
        // Returns the innermost entry. On a fresh table, "a/b/C.D" makes entries 0 a, 1 b, 2 C and
        // 3 D, each pointing to the one before it, and returns 3.
        return parent;
    }

    /**
     * Names equal by value share one index, so a common package prefix is stored once.
     */
    private int intern(QualifiedName name) {
        Integer index = nameIndexes.get(name);
        if (index == null) {
            index = qualifiedNames.size();
            qualifiedNames.add(name);
            nameIndexes.put(name, index);
        }
        return index;
    }

    /** One entry of the qualified name table; parent is -1 at the top. */
    public static final class QualifiedName {
        public static final int CLASS = 0;
        public static final int PACKAGE = 1;
        public static final int LOCAL = 2;

        public final int parent;
        public final int shortName;
        public final int kind;

        public QualifiedName(int parent, int shortName, int kind) {
            this.parent = parent;
            this.shortName = shortName;
            this.kind = kind;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof QualifiedName)) {
                return false;
            }
            QualifiedName other = (QualifiedName) o;
            // All three fields must match. The same short name under another parent or of another
            // kind is a separate entry.
            return parent == other.parent && shortName == other.shortName && kind == other.kind;
        }

        @Override
        public int hashCode() {
            return Objects.hash(parent, shortName, kind);
        }
    }
}
