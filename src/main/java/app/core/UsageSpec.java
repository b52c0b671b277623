package app.core;

/**
 * The header and description lines of a command's usage help.
 */
public class UsageSpec {
    private String[] header = new String[0];
    private String[] description = new String[0];

    public String[] header() {
        return header;
    }

    public UsageSpec header(String... header) {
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
}
