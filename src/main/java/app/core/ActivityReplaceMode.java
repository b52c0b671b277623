/*
 * Two ways of showing an Activity, each with an integer type code and a description, plus a lookup
 * from code back to constant.
 */
package app.core;

public enum ActivityReplaceMode {
    Proxy_New_Activity(0, "代理新的Activity进行展示"),
    Insert_First_Activity(1, "插入首个Activity里面进行展示");
    private final int type;
    private final String desc;

    ActivityReplaceMode(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans the constants: 0 gives Proxy_New_Activity, 1 gives Insert_First_Activity, and any
     * other code, such as 2, throws IllegalArgumentException.
     */
    public static ActivityReplaceMode getReplaceMode(int type) {
        for (ActivityReplaceMode value : ActivityReplaceMode.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        throw new IllegalArgumentException("No matching enum constant for type: " + type);
    }


    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
