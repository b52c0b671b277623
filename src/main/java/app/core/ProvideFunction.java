/*
 * Adapts a memoize cache value provider to java.util.function.Function: apply passes its argument
 * to provide and returns the result, whatever kind holds.
 */
package app.core;

import java.util.function.Function;

import org.codehaus.groovy.runtime.memoize.MemoizeCache;

public final class ProvideFunction implements Function {
   public final int kind;

   public final MemoizeCache.ValueProvider provider;

   public ProvideFunction(MemoizeCache.ValueProvider v, int from) {
      this.kind = from;
      this.provider = v;
   }

   @Override
   public final Object apply(Object arg) {
      switch (kind) {
         default: {
            return provider.provide(arg);
         }
      }
   }
}
