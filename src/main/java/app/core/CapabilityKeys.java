package app.core;

/** The keys that capabilities are kept under in a CapabilityHolder. */
public class CapabilityKeys {
    /** The TypeCapability holding the node's type. */
    public static final String TYPE_INFO = "TYPE_INFO";
}
