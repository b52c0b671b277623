package app.core;

/** A built request; RequestConfig makes one and can be made again from one. */
public class RequestSpec {
    public final RequestOwner owner;
    public final RequestKey keyParts;
    public final Target target;
    public final Policy policy;
    public final DataValue extra;
    public final Level level;
    public final boolean retain;
    public final boolean enabled;
    public final AccessMarker marker;
    public Options options;
    public Environment2 scope;

    public RequestSpec(RequestOwner owner, RequestKey keyParts, Target target, Policy policy, DataValue extra, Level level, boolean retain, boolean enabled, AccessMarker marker) {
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
