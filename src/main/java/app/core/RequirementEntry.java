package app.core;

import java.util.Objects;

/**
 * A version requirement as a table key: two entries are equal when their requirements have the
 * same fields set to the same values, so equal requirements share one table index.
 */
public class RequirementEntry {
    public final Requirement requirement;

    public RequirementEntry(Requirement requirement) {
        this.requirement = requirement;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequirementEntry)) {
            return false;
        }
        Requirement a = requirement;
        Requirement b = ((RequirementEntry) o).requirement;
        // Compares every field, even ones whose bit is clear, so a value left behind a clear bit
        // keeps two entries apart.
        return a.bitField0 == b.bitField0 && a.version == b.version && a.versionFull == b.versionFull
                && a.versionKind == b.versionKind && a.level == b.level && a.errorCode == b.errorCode
                && a.message == b.message;
    }

    @Override
    public int hashCode() {
        Requirement r = requirement;
        // Hashes the fields equals compares. They are read at call time, so a requirement changed
        // while used as a key is lost.
        return Objects.hash(r.bitField0, r.version, r.versionFull, r.versionKind, r.level, r.errorCode, r.message);
    }
}
