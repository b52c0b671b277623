/*
 * Lists two show modes, each with an int type code and a description, and maps a code back to its
 * constant.
 */
package app.core;

public enum ShowModeLookup {
    Insert_Current_Layout(0, "插入当前布局"),
    Dialog(1, "AlertDialog"),;

    private final int type;
    private final String desc;

    ShowModeLookup(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static ShowModeLookup getShowMode(int type) {
        // Linear scan over values(): 1 yields Dialog, while an unknown code such as 2 throws
        // IllegalArgumentException instead of returning null.
        for (ShowModeLookup mode : ShowModeLookup.values()) {
            if (mode.getType() == type) {
                return mode;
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
