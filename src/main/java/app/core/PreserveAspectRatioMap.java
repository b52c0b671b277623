/*
 * Maps the ten SVG preserveAspectRatio align keywords to AspectAlign values. For example,
 * "xMidYMid" gives AspectAlign.xMidYMid, and any other name gives null from get.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class PreserveAspectRatioMap {
    /**
     * A capacity of 10 rounds up to a table of 16 with a resize threshold of 12 at the default
     * load factor, so the ten entries never force a resize.
     */
    public static final Map<String, AspectAlign> ALIGN_BY_NAME = new HashMap<>(10);

    static {
        ALIGN_BY_NAME.put("none", AspectAlign.none);
        ALIGN_BY_NAME.put("xMinYMin", AspectAlign.xMinYMin);
        ALIGN_BY_NAME.put("xMidYMin", AspectAlign.xMidYMin);
        ALIGN_BY_NAME.put("xMaxYMin", AspectAlign.xMaxYMin);
        ALIGN_BY_NAME.put("xMinYMid", AspectAlign.xMinYMid);
        ALIGN_BY_NAME.put("xMidYMid", AspectAlign.xMidYMid);
        ALIGN_BY_NAME.put("xMaxYMid", AspectAlign.xMaxYMid);
        ALIGN_BY_NAME.put("xMinYMax", AspectAlign.xMinYMax);
        ALIGN_BY_NAME.put("xMidYMax", AspectAlign.xMidYMax);
        ALIGN_BY_NAME.put("xMaxYMax", AspectAlign.xMaxYMax);
    }
}
