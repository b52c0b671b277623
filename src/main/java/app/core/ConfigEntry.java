package app.core;

/** One config entry, named by its id; it is written as that JSON string. */
public class ConfigEntry extends JsonText {
    public final String id;

    /**
     * The same id is stored here and handed to JsonText as the text written.
     */
    public ConfigEntry(String id) {
        super(id);
        this.id = id;
    }
}
