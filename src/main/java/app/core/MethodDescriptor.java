/*
 * Priority task with a name and a static flag. Its configure step writes the word method to the
 * sink as UTF-8, and it returns itself as its options and gives fixed status answers.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MethodDescriptor extends PriorityTask {
   public final boolean isStatic;

   public MethodDescriptor(int priority, String name, boolean isStatic) {
      super(priority, name);
      this.isStatic = isStatic;
   }

   @Override
   public final void configure(OutputSink sink) {
      // The sink must be a CharsetOutputSink, or the cast throws ClassCastException.
      Charset charset = StandardCharsets.UTF_8;
      ((CharsetOutputSink)sink).writeString("method", charset);
   }

   @Override
   public final MethodDescriptor getOptions() {
      return this;
   }

   @Override
   public final boolean isExpired() {
      return false;
   }

   @Override
   public final boolean isCancelled() {
      return false;
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   /**
    * Status is constant: finished and running are true, while ready, expired and cancelled are
    * false.
    */
   @Override
   public final boolean isFinished() {
      return true;
   }

   @Override
   public final boolean isRunning() {
      return true;
   }
}
