package app.core;

import java.util.ArrayList;
import java.util.List;

/** What a metadata section prints: its name and its types. */
public class KmContext {
    public String names;
    /**
     * A raw list that starts empty; it is filled before printing.
     */
    public final List types = new ArrayList();
}
