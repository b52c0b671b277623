/*
 * Combines ObjectContainer with java.util.Set in one type and declares nothing further.
 */
package app.core;

import java.util.Set;

public interface ObjectSet extends ObjectContainer, Set {
}
