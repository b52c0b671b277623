package app.core;

/**
 * A version requirement being built. bitField0 marks the fields set: 1 version, 2 versionFull, 4 level,
 * 8 errorCode, 16 message, 32 versionKind.
 */
public class Requirement {
    public int bitField0;
    public int version;
    public int versionFull;
    /**
     * versionKind and level start non-null, so readers get a value while bits 32 and 4 are clear.
     */
    public VersionSource versionKind = VersionSource.LANGUAGE_VERSION;
    public Severity level = Severity.ERROR;
    public int errorCode;
    public int message;

    public VersionSource versionSource() {
        return this.versionKind;
    }

    public Severity severity() {
        return this.level;
    }
}
