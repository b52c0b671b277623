package app.core;

/** The header of a mapping file: the version of the mapping format it is written in. */
public class MappingHeader extends MappingPart {
    public final MapVersion version;

    public MappingHeader(MapVersion version) {
        this.version = version;
    }

    /** The format's id and version as one JSON object, e.g. {"id":"com.android.tools.r8.mapping","version":"2.0"}. */
    public String describe() {
        JsonMap info = new JsonMap();
        // The id is the same for every header; only the version entry varies.
        info.members.put("id", new JsonText("com.android.tools.r8.mapping"));
        info.members.put("version", new JsonText(versionName()));
        return info.toString();
    }

    /** MAP_VERSION_2_0 is "2.0", MAP_VERSION_EXPERIMENTAL is "experimental". */
    public String versionName() {
        // Every MapVersion constant must start with MAP_VERSION_ and have text after it. The
        // prefix length is cut off without checking the name.
        String name = version.name().substring("MAP_VERSION_".length());
        // A name that starts with a digit is numeric, so underscores become dots (2_0 gives 2.0).
        // Other names are lowercased under Locale.ROOT, so the default locale never changes the
        // text.
        return Character.isDigit(name.charAt(0)) ? name.replace('_', '.') : name.toLowerCase(java.util.Locale.ROOT);
    }
}
