package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The outcome of selecting a target: the candidates found, keyed by what they were found for, the
 * fallbacks, and a status (2 means the selection failed).
 */
public class Selection {
    public int status;
    /**
     * LinkedHashMap keeps the candidates in the order they were found.
     */
    public final Map candidates = new LinkedHashMap();
    public final List fallbacks = new ArrayList();

    /** This selection, or null when it failed. */
    public Selection result() {
        // Only status 2 means failure; any other status, 0 included, returns this.
        return status == 2 ? null : this;
    }
}
