/*
 * Map.Entry subtype with no members of its own.
 */
package app.core;

import java.util.Map;

public interface EntryView extends Map.Entry {

}
