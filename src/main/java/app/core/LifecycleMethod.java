/*
 * Lists the activity lifecycle callbacks, each with a numeric type and a qualified method name;
 * getInterceptMethod turns a type back into its constant.
 */
package app.core;

public enum LifecycleMethod {
    onCreate(0, "Activity.onCreate"),
    onStart(1, "Activity.onStart"),
    onResume(2, "Activity.onResume"),
    onPause(3, "Activity.onPause"),
    onStop(4, "Activity.onStop"),
    onDestroy(5, "Activity.onDestroy"),
    onRestart(6, "Activity.onRestart");

    private final String method_name;
    private final int type;

    private LifecycleMethod(int type, String method_name) {
        this.type = type;
        this.method_name = method_name;
    }

    public static LifecycleMethod getInterceptMethod(int type) {
        // Linear scan over the seven constants; a type outside 0 to 6, such as 7, throws
        // IllegalArgumentException and never returns null.
        for (LifecycleMethod m : values()) {
            if (m.getType() == type) {
                return m;
            }
        }
        throw new IllegalArgumentException(Context2.concatWithIndex("No matching enum constant for type: ", type));
    }

    public String getMethod_name() {
        return this.method_name;
    }

    public int getType() {
        return this.type;
    }
}
