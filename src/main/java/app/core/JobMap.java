package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The running load jobs by key, kept in two maps: one for jobs that may only read from the cache
 * and one for the others.
 */
public class JobMap {
    public final int kind;
    public final Map primaryJobs = new HashMap();
    public final Map secondaryJobs = new HashMap();

    public JobMap(int kind) {
        this.kind = kind;
    }

    /**
     * true selects primaryJobs and false selects secondaryJobs. Both maps are raw, and the caller
     * chooses the key type.
     */
    public Map getMap(boolean primary) {
        return primary ? this.primaryJobs : this.secondaryJobs;
    }
}
