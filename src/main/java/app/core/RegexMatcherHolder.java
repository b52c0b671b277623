/*
 * Holds one Matcher and rejects null at construction with a NullPointerException.
 */
package app.core;

import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexMatcherHolder {

    public final Matcher matcher;

    public RegexMatcherHolder(Matcher matcher) {
        Objects.requireNonNull(matcher);
        this.matcher = matcher;
    }
}
