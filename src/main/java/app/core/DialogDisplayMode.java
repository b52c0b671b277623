/*
 * Lists the conditions under which a dialog is shown: at once, after a delay, by time since the
 * last start-up, or within a time range. Each condition has an int code and a description.
 */
package app.core;

/**
 * 展示弹框条件
 */
public enum DialogDisplayMode {
    Now(0, "立即"),

    Delay_Show(1, "延迟"),

    Last_StartUp_Time(2, "距离上次启动时间"),

    Time_Zone(3, "时间段区域");

    private final int type;
    private final String desc;

    DialogDisplayMode(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans values() in order. For example, type 2 returns Last_StartUp_Time, while a code no
     * constant uses, such as 7, throws IllegalArgumentException.
     */
    public static DialogDisplayMode getDialogDisplayMode(int type) {
        for (DialogDisplayMode mode : values()) {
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
