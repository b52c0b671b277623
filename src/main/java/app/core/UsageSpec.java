package app.core;

/**
 * The header and description lines of a command's usage help.
 */
public class UsageSpec {
    /**
     * Empty arrays rather than null, so readers can iterate before anything is set.
     */
    private String[] header = new String[0];
    private String[] description = new String[0];
    private String parameterListHeading = "";
    private boolean showAtFileInUsageHelp;
    private java.util.Map<String, String> attributes = new java.util.LinkedHashMap<>();

    public String[] header() {
        return header;
    }

    public UsageSpec header(String... header) {
        // The array is stored as given, without a copy, so later changes to it show here.
        this.header = header;
        return this;
    }

    public String[] description() {
        return description;
    }

    public UsageSpec description(String... description) {
        this.description = description;
        return this;
    }

    /** The heading of the parameter list, a format string. */
    public String pattern() {
        return parameterListHeading;
    }

    public UsageSpec pattern(String heading) {
        this.parameterListHeading = heading;
        return this;
    }

    /** Whether the usage help shows the @-file parameter. */
    public boolean showAtFileInUsageHelp() {
        return showAtFileInUsageHelp;
    }

    public UsageSpec showAtFileInUsageHelp(boolean show) {
        this.showAtFileInUsageHelp = show;
        return this;
    }

    /** The key-value lines shown in the usage help, in the order they were put. */
    public java.util.Map<String, String> attributes() {
        // The live map is returned, so changes to it change this spec.
        return attributes;
    }

    public UsageSpec attributes(java.util.Map<String, String> attributes) {
        // Replaces the map; the line order then follows the given map.
        this.attributes = attributes;
        return this;
    }
}
