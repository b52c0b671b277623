package app.core;

/**
 * A class as the merge checks see it: its access flags, where it is declared, and its class
 * initializer (null when it has none).
 */
public class CheckContext {
    public final ClassFlags type;
    public final ClassPlace info;
    /**
     * Null when the class has no initializer, so check before reading it.
     */
    public final Initializer method;

    public CheckContext(ClassFlags type, ClassPlace info, Initializer method) {
        this.type = type;
        this.info = info;
        this.method = method;
    }

    /** Whether the class is declared inside another class. */
    public boolean isNested() {
        // Reads info directly, so info must not be null here.
        return info.nested;
    }

    public ClassPlace classInfo() {
        return info;
    }

    /** A class's access flags. */
    public static class ClassFlags {
        public final int access;

        public ClassFlags(int access) {
            this.access = access;
        }

        public boolean isAnnotation() {
            // 0x2000 is the class-file annotation flag.
            return (access & 0x2000) != 0;
        }
    }

    /** Where a class is declared: whether it is nested, and the name of the class that holds it (blank for none). */
    public static class ClassPlace {
        public final boolean nested;
        public final String owner;

        public ClassPlace(boolean nested, String owner) {
            this.nested = nested;
            // A null owner is stored blank, so readers of owner need no null check.
            this.owner = owner == null ? "" : owner;
        }
    }

    /** A class initializer: whether it has code, and what is known of that code. */
    public static class Initializer {
        public final boolean hasCode;
        public final BodyInfo bodyInfo;

        public Initializer(boolean hasCode, BodyInfo bodyInfo) {
            this.hasCode = hasCode;
            // Not checked against hasCode; either may be set without the other.
            this.bodyInfo = bodyInfo;
        }

        public boolean hasCode() {
            return hasCode;
        }

        public BodyInfo getBodyInfo() {
            return bodyInfo;
        }
    }

    /** What the analysis found out about a body of code. */
    public static class BodyInfo {
        public final boolean sideEffects;

        public BodyInfo(boolean sideEffects) {
            this.sideEffects = sideEffects;
        }

        public boolean hasSideEffects() {
            return sideEffects;
        }
    }
}
