package app.core;

public class ProviderChainSwitchMap {
    /** By RequestKind ordinal: 1 for the syntax whose schemas are rejected, 0 for the others. */
    public static final int[] KIND_ORDINALS = new int[RequestKind.values().length];

    static {
        // Every other slot stays 0, as a new int array starts zeroed.
        KIND_ORDINALS[RequestKind.PROTO3.ordinal()] = 1;
    }
}
