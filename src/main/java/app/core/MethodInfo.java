package app.core;

import java.util.List;
import java.util.Map;

/** A method as read from a class file, before its types are resolved. */
public class MethodInfo {
    public int access;
    public String name;
    public String descriptor;
    /**
     * Starts empty rather than null, so a method with no exceptions can be looped over without a
     * check.
     */
    public String[] exceptions = new String[0];
    public Object body;
    public List<String> parameterNames;
    /** Annotations by parameter index; null when no parameter has any. */
    public Map<Integer, List<ParamAnnotation>> paramAnnotations;
    /** An annotation method's default value, or null. */
    public Object defaultValue;
}
