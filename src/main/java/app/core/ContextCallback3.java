package app.core;

import android.content.Context;

/**
 * Deprecated callback that receives an Android context and is given a builder and a result to
 * configure.
 */
@Deprecated
public interface ContextCallback3 {
    void configure(Context context, ConfigBuilder builder, ConfigResult result);
}
