/*
 * Mutable builder of a RequestSpec. Its fields start at defaults or are copied from an existing
 * spec, may then be changed, and build assembles a new spec from them. build also hands each new
 * spec to callback before returning it, so the callback sees every spec that is built.
 */
package app.core;

import java.util.Objects;
import java.util.function.Consumer;

public final class RequestConfig {
    public final boolean enabled;
    public RequestOwner owner;
    public RequestKey key;
    public RequestTarget target = RequestTarget.DEFAULT;
    public RequestPolicy policy = RequestPolicy.DEFAULT;
    public RequestLevel cacheMode = RequestLevel.UNSET;
    public DataValue extra = null;
    public boolean retain;
    public Environment2 scope = Environments.ROOT;
    public Options options = Options.DEFAULT;
    public Consumer callback = ActionDispatcher2.NOOP_ACTION;

    public RequestConfig(boolean enabled, AccessMarker marker) {
        this.enabled = enabled;
    }

    public RequestConfig(boolean enabled, RequestSpec source, AccessMarker marker) {
        this.enabled = enabled;
        this.owner = (RequestOwner) source.owner;
        RequestKey coord = source.keyParts;
        // The key is rebuilt from its two parts, so this builder never holds the source spec's key
        // object.
        this.key = new RequestKey(coord.first, coord.second);
        this.target = source.target;
        this.options = source.options;
        this.policy = source.policy;
        this.extra = source.extra;
        this.cacheMode = source.level;
        Environment2 sourceScope = source.scope;
        // A null source scope throws here and is never copied.
        Objects.requireNonNull(sourceScope);
        // A DrawOptions scope is replaced by a copy; any other scope is shared.
        this.scope = (sourceScope instanceof DrawOptions) ? ((DrawOptions) sourceScope).copy() : source.scope;
        this.retain = source.retain;
    }

    public final RequestConfig withFlag(boolean flag) {
        return this;
    }

    public final RequestSpec build() {
        // The last constructor argument is always null; options and scope are set after
        // construction.
        RequestSpec result = new RequestSpec(this.owner, this.key, this.target, this.policy, this.extra, this.cacheMode, this.retain, this.enabled, null);
        result.options = this.options;
        result.scope = this.scope;
        this.callback.accept(result);
        return result;
    }
}
