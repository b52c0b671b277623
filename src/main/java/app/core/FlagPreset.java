package app.core;

/** The two kinds of bits a FlagConfig is preset with; ALL lists them in declaration order. */
public enum FlagPreset {
    FLAG,
    OPTION;

    /**
     * Built once, since values() makes a new array on every call.
     */
    public static final FlagPreset[] ALL = values();
}
