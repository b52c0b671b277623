/*
 * Builds, once when the class loads, a table that turns each listed PlatformVersion constant into
 * a case number from 1 to 35, in the order the assignments appear. The public array is indexed by
 * a constant's ordinal, so a switch can branch on the stored number instead of on the constant.
 * Each assignment sits in its own try block, so a constant that cannot be linked at run time only
 * leaves its slot unset while the rest of the table still fills.
 */
package app.core;

// Maps PlatformVersion ordinals to switch case indices.
public abstract class ApiLevelMap {
    /**
     * Sized by PlatformVersion.allVersions().length, so every ordinal written below must be
     * smaller than that length. Slots that no assignment reaches keep the int default 0, which no
     * case number here uses, so 0 means no listed constant.
     */
    public static final int[] $SwitchMap$app$core$PlatformVersion = new int[PlatformVersion.allVersions().length];

    static {
        // NoSuchFieldError is thrown when the referenced enum constant is missing from the
        // PlatformVersion class loaded at run time. Catching it for each constant keeps one
        // missing constant from aborting the static initializer and failing the whole class.
        try {
            // Example: if ANDROID_PLATFORM has ordinal 0, slot 0 receives 1, so a lookup with that
            // constant's ordinal yields case 1.
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.ANDROID_PLATFORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // MASTER gets 2, and each later line adds one.
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.T.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.Sv2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.S.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.R.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.Q.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.P.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.O_MR1.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.O.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.N_MR1.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.N.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers rise by one per assignment whatever the constant names are, so B gets 13
            // right after N's 12. Inserting a line here would shift every later number.
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.B.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.B_1_1.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.C.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.D.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.E.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.E_0_1.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.E_MR1.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.F.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.G.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.G_MR1.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.H.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.H_MR1.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.H_MR2.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.I.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.I_MR1.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.J.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.J_MR1.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.J_MR2.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.K.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.K_WATCH.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.L.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.L_MR1.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // M takes 35, the highest number, and each of the 35 constants gets a distinct value.
            $SwitchMap$app$core$PlatformVersion[PlatformVersion.M.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
    }
}
