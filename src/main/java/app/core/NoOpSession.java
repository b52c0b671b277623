/*
 * A Session stub whose close and finished callbacks do nothing; as an AutoCloseable it can sit in
 * a try-with-resources block.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public class NoOpSession extends Session implements AutoCloseable {
  @Override
  public final SessionEntry lookup(String name) {
    throw null;
  }

  @Override
  public final void close() {
  }

  @Override
  public final Set getAttributes() {
    return Collections.unmodifiableSet(null);
  }

  @Override
  public final void finished(SessionItem movable) {
  }
}
