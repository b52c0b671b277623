/*
 * Holds a ChainConfig and two sets, and offers chaining methods that change config flags and
 * return selfRef(), so calls keep the concrete subclass type. Each disable method clears one flag
 * and then calls config.refresh(). mergeFrom reads another builder's config and, for each of its
 * flags that is off (or skipEnabled when on), hands this builder to a matching action. It then
 * unions the other builder's tags and keys into this one's. The three create methods return null
 * unless a subclass overrides them.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public abstract class ChainBuilder2 {
    public final ChainConfig config;
    public final HashSet tags;
    public final Set keys;

    public abstract ChainBuilder2 selfRef();

    public ChainBuilder2(ChainConfig config) {
        this.keys = Environment2.newSet();
        this.tags = new HashSet<>();
        this.config = config;
    }

    public Signal createSource() {
        return null;
    }

    public ResultWrapper createResult() {
        return null;
    }

    public Handle createFilter() {
        return null;
    }

    public final boolean isConfigEnabled() {
        return config.isEnabled(config.getMode());
    }

    public final ViewRef getConfigValue() {
        ViewRef viewRef = config.getViewRef();
        ViewRef stored = config.viewRef;
        return viewRef;
    }

    public final ChainBuilder2 resetThird() {
        config.reset();
        return selfRef();
    }

    public final ChainBuilder2 disableFirst() {
        config.firstEnabled = false;
        config.refresh();
        return selfRef();
    }

    public final ChainBuilder2 disableSecond() {
        config.secondEnabled = false;
        config.refresh();
        return selfRef();
    }

    public final ChainBuilder2 disableThird() {
        config.thirdEnabled = false;
        config.refresh();
        return selfRef();
    }

    public ChainBuilder2 mergeFrom(ChainBuilder2 other) {
        final ChainConfig cfg = other.config;

        // Conditions come from the other builder's config, but every action runs on this builder,
        // in the listed order.
        applyIf(!cfg.focusEnabled, ActionKind.ENABLE_FOCUS);
        applyIf(!cfg.flagEnabled, ActionDispatcher2.FLAG_ACTION);
        applyIf(!cfg.firstEnabled, ActionDispatcher3.FIRST_DISABLED_ACTION);
        applyIf(!cfg.secondEnabled, HandlerRegistry.SECOND_DISABLED_ACTION);
        applyIf(!cfg.thirdEnabled, ActionCode.PAGE_HANDLE);
        applyIf(!cfg.focusKept, ActionKind.DISABLE_FOCUS);
        applyIf(cfg.skipEnabled, ActionDispatcher2.SKIP_ACTION);

        // Set union, so tags or keys already present are not duplicated.
        tags.addAll(other.tags);
        keys.addAll(other.keys);

        return selfRef();
    }

    /**
     * The action gets selfRef() only when condition is true; the same selfRef() is returned either
     * way, so a chain continues past a skipped action.
     */
    public final ChainBuilder2 applyIf(boolean condition, Consumer action) {
        if (condition) action.accept(selfRef());
        return selfRef();
    }
}
