/*
 * Keeps an unmodifiable view of headers mapped to value lists and, on the first getHeaders call,
 * flattens it into one comma-joined string per name, caching that map in a volatile field.
 * Equality and hash code use only the source map.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeadersProvider {
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<HeaderValue>> headers;

	public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        // The map is wrapped, not copied; the cached string map is built once and does not follow
        // later changes to it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if(this.cachedHeaders == null) {
            synchronized(this) {
                // Rechecking inside the lock stops two threads that both saw null from each
                // building the map; volatile publishes the finished map to other threads.
                if(this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(this.buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    // Joins the non-empty values of each header with commas; headers with no value are left out.
    public final Map<String, String> buildHeaders() {
        HashMap<String, String> result = new HashMap<>();
        for(Map.Entry<String, List<HeaderValue>> entry: this.headers.entrySet()) {
            List<HeaderValue> values = entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = values.size();
            for(int i = 0; i < size; ++i) {
                String value = values.get(i).getValue();
                if(!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    // Empty values are skipped, so a, empty, b join as "a,b": a gets a comma at
                    // position 0, the empty value adds nothing, and b is last.
                    if(i != values.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String joined = sb.toString();
            if(!TextUtils.isEmpty(joined)) {
                result.put(entry.getKey(), joined);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        boolean v0 = object instanceof LazyHeaders ? this.headers.equals(((LazyHeaders)object).headers) : false;
        return v0;
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = TextUtil.newBuilderWithString("LazyHeaders{headers=");
        sb.append(this.headers);
        sb.append('}');
        return sb.toString();
    }
}
