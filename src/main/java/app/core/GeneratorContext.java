package app.core;

/** Names the inner classes a compilation unit generates, with one running number for all. */
public class GeneratorContext {
    /**
     * Starts at 1 and is shared by every classifier, so each name in a context gets its own
     * number.
     */
    public int innerClassIndex = 1;

    /** "_" + the enclosing method's name (when there is one) + "_" + classifier + the next number. */
    public String nextInnerName(Key2 owner, Element enclosingMethod, String classifier) {
        String methodName = "";
        if (enclosingMethod != null && enclosingMethod.name != null) {
            // Characters not allowed in a name become underscores. For example, method do-it with
            // classifier closure gives "_do_it_closure1", and no method gives "_closure1". owner
            // is not used.
            methodName = "_" + enclosingMethod.name.replaceAll("[^A-Za-z0-9_$]", "_");
        }
        return methodName + "_" + classifier + innerClassIndex++;
    }
}
