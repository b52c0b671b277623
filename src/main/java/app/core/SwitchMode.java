/*
 * Lists switching modes, each with a numeric type and a display description, and maps a number
 * back to its constant.
 */
package app.core;

import java.util.Arrays;

public enum SwitchMode {
    RANDOM(0, "随机切换"),
    ORDER(1, "顺序切换"),
    DELAY(2, "间隔多少时间");
    
    private final String desc;
    private final int type;

    private SwitchMode(int i, String str) {
        this.type = i;
        this.desc = str;
    }

    public static SwitchMode getType(final int type) {
        // Scans the constants in declaration order and returns the first whose type matches. An
        // unknown number such as 3 makes orElseThrow throw the exception its supplier gives.
        return java.util.Arrays.stream(values()).filter(new java.util.function.Predicate<SwitchMode>() {

            @Override
            public boolean test(SwitchMode strategy) {
                return strategy.getType() == type;
            }
        }).findFirst().orElseThrow(SplashAdLoader.adsIdsSwitchError);
    }

    public String getDesc() {
        return this.desc;
    }

    public int getType() {
        return this.type;
    }
}
