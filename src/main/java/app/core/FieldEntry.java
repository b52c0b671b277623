package app.core;

import java.util.HashMap;
import java.util.Map;

/** What is known about the members of one holder: a value per member; a null key matches any member. */
public class FieldEntry {
    /**
     * A raw HashMap, so it accepts the null key that matches any member.
     */
    public final Map entries = new HashMap();
}
