/*
 * Holds a header (kind, level, optional code and message) and a version triple, filled through the
 * setHeader and setVersion callbacks, then replays them onto another visitor with applyTo. applyTo
 * needs kind, level and version already set, and calls the target in a fixed order: setHeader,
 * setVersion, finish.
 */
package app.core;

public final class ConfigurationDescriptor extends RequirementVisitor {

    public VersionKind kind;

    public RequirementLevel level;

    public Integer code;

    public String message;

    public VersionTriple version;

    public final void applyTo(RequirementVisitor builder) {
        // If any required field is unset, throwLateinitError is expected to throw. The throw null
        // after it is reached only if that call returns, and then ends the method with a
        // NullPointerException.
        VersionKind versionKind = kind;
        if (versionKind == null) {
            AbstractFlow.throwLateinitError("kind");
            throw null;
        }
        RequirementLevel insertion = level;
        if (insertion == null) {
            AbstractFlow.throwLateinitError("level");
            throw null;
        }
        builder.setHeader(versionKind, insertion, code, message);
        VersionTriple ref = version;
        if (ref == null) {
            AbstractFlow.throwLateinitError("version");
            throw null;
        }
        builder.setVersion(ref.major, ref.minor, ref.patch);
        builder.finish();
    }

    @Override
    public final void setVersion(int offset, int pagesize, int chunks) {
        version = new VersionTriple(offset, pagesize, chunks);
    }

    @Override
    public final void setHeader(VersionKind kind2, RequirementLevel level2, Integer code2, String behavior) {
        AbstractFlow.checkParameterNotNull(kind2, "kind");
        AbstractFlow.checkParameterNotNull(level2, "level");
        this.kind = kind2;
        this.level = level2;
        this.code = code2;
        this.message = behavior;
    }
}
