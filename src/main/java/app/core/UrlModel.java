package app.core;

import java.net.URL;

/**
 * A URL to load from, given as text or as a java.net.URL. Models with the same URL text are equal,
 * so they share cache entries.
 */
public class UrlModel {
    /**
     * Exactly one of stringUrl and url is non-null; both constructors keep that rule.
     */
    public final String stringUrl;
    public final URL url;

    public UrlModel(String stringUrl) {
        if (stringUrl == null || stringUrl.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = stringUrl;
        this.url = null;
    }

    public UrlModel(URL url) {
        if (url == null) {
            throw new IllegalArgumentException("Must not be null");
        }
        this.stringUrl = null;
        this.url = url;
    }

    public String toStringUrl() {
        return stringUrl != null ? stringUrl : url.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Comparing text avoids URL.equals, which may resolve host names, and makes a text model
        // equal to a URL model with the same text.
        return o instanceof UrlModel && toStringUrl().equals(((UrlModel) o).toStringUrl());
    }

    @Override
    public int hashCode() {
        return toStringUrl().hashCode();
    }

    @Override
    public String toString() {
        return toStringUrl();
    }
}
