/*
 * Declares collect, which takes a result and a target set; every call throws.
 */
package app.core;

import java.util.Set;

public final class ResultRecorder {
   public final void collect(Result result, Set target) {
      throw null;
   }
}
