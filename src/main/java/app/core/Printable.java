/*
 * Writes a text form into a builder, naming code labels through labelNames.
 */
package app.core;

import java.util.Map;

public interface Printable {
    void appendTo(StringBuilder builder, Map<CodeLabel, String> labelNames);
}
