package app.core;

/** A built request; RequestConfig makes one and can be made again from one. */
public class RequestSpec {
    public final RequestOwner owner;
    public final RequestKey keyParts;
    public final RequestTarget target;
    public final RequestPolicy policy;
    public final DataValue extra;
    public final RequestLevel level;
    public final boolean retain;
    public final boolean enabled;
    public final AccessMarker marker;
    /**
     * options and scope are the only fields that can change after construction.
     */
    public Options options;
    public Environment2 scope;

    /**
     * Every value is stored as given; nothing is checked or copied.
     */
    public RequestSpec(RequestOwner owner, RequestKey keyParts, RequestTarget target, RequestPolicy policy, DataValue extra, RequestLevel level, boolean retain, boolean enabled, AccessMarker marker) {
        this.owner = owner;
        this.keyParts = keyParts;
        this.target = target;
        this.policy = policy;
        this.extra = extra;
        this.level = level;
        this.retain = retain;
        this.enabled = enabled;
        this.marker = marker;
    }
}
