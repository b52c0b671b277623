package app.core;

import java.util.HashMap;
import java.util.Map;

/** The members used in the program, by their holder type, each holder mapping member to use. */
public class MemberUsageInfo {
    public final Map<Object, Map> membersByHolder = new HashMap<>();
}
