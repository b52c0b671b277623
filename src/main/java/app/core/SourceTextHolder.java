/*
 * Mutable holder of source text and an index; the constructor sets neither field.
 */
package app.core;

import org.codehaus.groovy.runtime.powerassert.SourceText;

public class SourceTextHolder {
    public SourceText source;
    public int index;

    public SourceTextHolder(SourceContext context) {
    }
}
