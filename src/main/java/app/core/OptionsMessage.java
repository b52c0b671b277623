package app.core;

import java.util.Collections;
import java.util.List;

/** An options message: a color level and two rule lists, plus extension fields. */
public class OptionsMessage extends ExtensionHolder {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage(null, 0);

    public int presentBits;
    public int colorLevel = 6;
    public List rules4 = Collections.emptyList();
    public List rules4sObj = Collections.emptyList();
    public ByteString unknownFields;

    /** Takes the extension fields of the builder, which is null for the default instance. */
    public OptionsMessage(OptionsBuilder4 builder, int unused) {
        if (builder != null) {
            this.extensions = builder.extensions;
            builder.extensionsShared = false;
        }
    }

    public static OptionsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasColorLevel() {
        return (presentBits & 1) != 0;
    }

    public int getColorLevel() {
        return colorLevel;
    }

    // The message has no required fields.
    public boolean isInitialized() {
        return true;
    }

    public static List rules4Of(OptionsMessage message) {
        return message.rules4;
    }

    public static List rules4sObjOf(OptionsMessage message) {
        return message.rules4sObj;
    }

    public static ByteString unknownFieldsOf(OptionsMessage message) {
        return message.unknownFields;
    }

    public static void setColorLevel(OptionsMessage message, int level) {
        message.colorLevel = level;
    }

    public static void setRules4(OptionsMessage message, List rules) {
        message.rules4 = rules;
    }

    public static void setRules4sObj(OptionsMessage message, List rules) {
        message.rules4sObj = rules;
    }

    public static void setPresentBits(OptionsMessage message, int bits) {
        message.presentBits = bits;
    }
}
