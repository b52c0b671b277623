package app.core;

/** A version requirement as it was visited, kept so that accept can replay it to another visitor. */
public class ReturnTypeNode extends ReturnTypeVisitor {
    public VersionKind kind;
    public Level level;
    /**
     * May be null; it is passed on exactly as it was visited.
     */
    public Integer errorCode;
    public String message;
    /**
     * Major, minor and patch stay zero until setVersion is called.
     */
    public int major;
    public int minor;
    public int patch;

    @Override
    public void visitRequirement(VersionKind kind, Level level, Integer errorCode, String message) {
        this.kind = kind;
        this.level = level;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public void setVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /** A null visitor, one that does not want the requirement, gets nothing. */
    public void accept(BaseVisitor visitor) {
        if (visitor == null) {
            return;
        }
        // Replays in visit order: requirement, then version, then finish.
        visitor.visitRequirement(kind, level, errorCode, message);
        visitor.setVersion(major, minor, patch);
        visitor.finish();
    }
}
