package app.core;

import java.lang.reflect.Type;
import java.util.Map;

/** The type that a dialog's JSON extras are read as: a map by name. source is that type. */
public class DialogView extends TypeToken<Map<String, Object>> {
    public final DialogActivity activity;
    public final Type source;

    public DialogView(DialogActivity activity) {
        this.activity = activity;
        // type is already set by the superclass constructor, so source gets the same Type.
        this.source = type;
    }
}
