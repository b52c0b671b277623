package app.core;

/** Android API levels, oldest first; the platform and master levels are above every release. */
public enum PlatformVersion implements PlatformType {
    B(1),
    B_1_1(2),
    C(3),
    D(4),
    E(5),
    E_0_1(6),
    E_MR1(7),
    F(8),
    G(9),
    G_MR1(10),
    H(11),
    H_MR1(12),
    H_MR2(13),
    I(14),
    I_MR1(15),
    J(16),
    J_MR1(17),
    J_MR2(18),
    K(19),
    K_WATCH(20),
    L(21),
    L_MR1(22),
    M(23),
    N(24),
    N_MR1(25),
    O(26),
    O_MR1(27),
    P(28),
    Q(29),
    R(30),
    S(31),
    Sv2(32),
    T(33),
    /**
     * MASTER and ANDROID_PLATFORM sit far above every release, so resolve always prefers them.
     */
    MASTER(10000),
    ANDROID_PLATFORM(10001);

    public final int level;

    PlatformVersion(int level) {
        this.level = level;
    }

    public static PlatformVersion[] allVersions() {
        return values();
    }

    /** The higher of the two levels. */
    @Override
    public PlatformType resolve(PlatformType other) {
        // On equal levels, or when other is not a PlatformVersion, this one wins.
        return other instanceof PlatformVersion && ((PlatformVersion) other).level > level ? other : this;
    }
}
