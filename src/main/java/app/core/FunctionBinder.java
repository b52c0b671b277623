package app.core;

import java.util.function.Function;

/**
 * Binds a {@link Function} for a given access kind.
 */
public interface FunctionBinder {
  /**
   * Binds {@code fn} for {@code dispatchType}.
   *
   * @param fn        the function to bind.
   * @param dispatchType the access kind for the call.
   * @return the resulting call.
   */
  Call bind(Function fn, AccessKind dispatchType);
}
