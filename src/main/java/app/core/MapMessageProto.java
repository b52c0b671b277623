package app.core;

/**
 * The descriptor of MapMessage and its field accessor table; both are set when the descriptor of
 * the file that declares it is built.
 */
public final class MapMessageProto {
    private MapMessageProto() {
    }

    /**
     * Null until the declaring file's descriptor is built; reading earlier gives null.
     */
    public static MessageDescriptor descriptor;
    public static AccessorTable accessorTable;
}
