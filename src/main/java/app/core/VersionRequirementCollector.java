/*
 * Collects one version requirement and writes it out as integers. visitRequirement must run first.
 * It builds a Requirement that records each field only when it differs from the defaults, setting
 * a matching bit in bitField0. Until it has run, setVersion and finish throw
 * IllegalStateException. setVersion emits an encoded version to a packed or wide sink. finish
 * gives the requirement an index in the name mapper's table and passes that index to the sink.
 */
package app.core;

import java.util.HashMap;
import java.util.Objects;

public final class VersionRequirementCollector extends ReturnTypeVisitor {
    public Requirement requirement;
    public final NameMapper strings;
    public final Transformer5 sink;

    public VersionRequirementCollector(NameMapper strings, Transformer5 sink) {
        this.strings = strings;
        this.sink = sink;
    }

    @Override
    public final void setVersion(int major, int minor, int patch) {
        if (requirement == null) {
            throw new IllegalStateException("KmVersionRequirementVisitor.visit has not been called");
        }
        Version version = new Version(major, minor, patch);
        Transformer5 packedSink = new PackedSink(this);
        Transformer5 wideSink = new WideSink(this);
        // A version equal to Version.DEFAULT emits nothing.
        if (!Config.equalsNullSafe(version, Version.DEFAULT)) {
            // The packed form holds major in bits 0 to 2, minor in bits 3 to 6 and patch in bits 7
            // to 13, so 1.3.0 gives 1 | 24 = 25. Larger versions use the wide form, which shifts
            // minor by 8 and patch by 16, so 1.20.0 gives 1 | 5120 = 5121.
            if (major <= 7 && minor <= 15 && patch <= 127) {
                packedSink.invoke(major | minor << 3 | patch << 7);
            } else {
                wideSink.invoke(major | minor << 8 | patch << 16);
            }
        }
    }

    @Override
    public final void visitRequirement(VersionKind kind, Level level, Integer errorCode, String message) {
        Config.checkParameterNotNull(kind, "kind");
        Config.checkParameterNotNull(level, "level");
        Requirement req = RequirementDefaults.create();
        NameMapper nameMapper = strings;
        VersionSource kindValue;
        // Ordinals 0, 1 and 2 map to language, compiler and API versions; any other ordinal
        // throws.
        switch (kind.ordinal()) {
            case 0: kindValue = VersionSource.LANGUAGE_VERSION; break;
            case 1: kindValue = VersionSource.COMPILER_VERSION; break;
            case 2: kindValue = VersionSource.API_VERSION; break;
            default: throw new UnmatchedBranchException();
        }
        if (kindValue != RequirementDefaults.defaults().versionSource()) {
            Objects.requireNonNull(req);
            Objects.requireNonNull(kindValue);
            // Bit 32 marks a stored version kind, and bits 4, 8 and 16 below mark level, error
            // code and message.
            req.bitField0 |= 0b100000;
            req.versionKind = kindValue;
        }
        Severity levelValue;
        switch (level.ordinal()) {
            case 0: levelValue = Severity.WARNING; break;
            case 1: levelValue = Severity.ERROR; break;
            case 2: levelValue = Severity.HIDDEN; break;
            default: throw new UnmatchedBranchException();
        }
        if (levelValue != RequirementDefaults.defaults().severity()) {
            Objects.requireNonNull(req);
            Objects.requireNonNull(levelValue);
            req.bitField0 |= 4;
            req.level = levelValue;
        }
        if (errorCode != null) {
            int code = errorCode;
            req.bitField0 |= 8;
            req.errorCode = code;
        }
        if (message != null) {
            // The message is stored as an id from the name mapper, not as text.
            int messageId = nameMapper.stringId(message);
            req.bitField0 |= 0b10000;
            req.message = messageId;
        }
        // A later call replaces the previous requirement entirely.
        requirement = req;
    }

    @Override
    public final void finish() {
        Requirement current = requirement;
        if (current == null) {
            throw new IllegalStateException("KmVersionRequirementVisitor.visit has not been called");
        }
        Transformer5 target = sink;
        NameMapper tables = strings;
        Config.checkNotNull(current);
        IndexTable indices = (IndexTable) tables.versionRequirements;
        RequirementEntry entry = new RequirementEntry(current);
        // Equal entries share one index. A new entry gets baseIndex plus the current entry count,
        // so base 10 with 3 entries gives 13. The sink receives the index either way.
        Integer old = (Integer) ((HashMap) indices.entries).get(entry);
        int id;
        if (old != null) {
            id = old;
        } else {
            id = indices.baseIndex + ((HashMap) indices.entries).size();
            ((HashMap) indices.entries).put(entry, id);
        }
        target.invoke(id);
    }
}
