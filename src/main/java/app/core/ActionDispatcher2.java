/*
 * Defines one Consumer class whose int opcode selects what accept does with its input. Opcodes 0
 * to 7 clear an ActionContext's target, turn a ChainBuilder2 flag off or its skip setting on and
 * refresh the config, call enable, stop or resume on a Pausable, set an ActionOptions marker, or
 * do nothing. Shared constants hold one instance for each of those opcodes. The input must be of
 * the type its opcode casts to, or accept throws ClassCastException.
 */
package app.core;

import java.util.Deque;
import java.util.function.Consumer;

public final class ActionDispatcher2 implements Consumer {
   public static final ActionDispatcher2 CLEAR_ACTION;
   public static final ActionDispatcher2 ENABLE_ACTION;
   public static final ActionDispatcher2 FLAG_ACTION;
   public static final ActionDispatcher2 MARK_ACTION;
   /**
    * Set in its declaration, not in the static block, because static initializers run in textual
    * order and DEFAULT reads it on the next line; if it were assigned later, DEFAULT would stay
    * null.
    */
   public static final ActionDispatcher2 NOOP_ACTION = new ActionDispatcher2(7);
   // What a rebuilt binding gets when the caller has nothing to add.
   public static final ActionDispatcher2 DEFAULT = NOOP_ACTION;
   public static final ActionDispatcher2 RESUME_ACTION;
   public static final ActionDispatcher2 SKIP_ACTION;
   public static final ActionDispatcher2 STOP_ACTION;
   public final int opcode;

   static {
      CLEAR_ACTION = new ActionDispatcher2(0);
      FLAG_ACTION = new ActionDispatcher2(1);
      SKIP_ACTION = new ActionDispatcher2(2);
      ENABLE_ACTION = new ActionDispatcher2(3);
      STOP_ACTION = new ActionDispatcher2(4);
      RESUME_ACTION = new ActionDispatcher2(5);
      MARK_ACTION = new ActionDispatcher2(6);
   }

   public ActionDispatcher2(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final void accept(Object input) {
      switch(this.opcode) {
      case 0:
         ((ActionContext)input).target().clear();
         return;
      case 1:
         ChainBuilder2 context = (ChainBuilder2)input;
         // The flag is changed first, then the config recomputed, as the builder's disable steps do.
         context.config.flagEnabled = false;
         context.config.refresh();
         context.selfRef();
         return;
      case 2:
         ChainBuilder2 skipContext = (ChainBuilder2)input;
         skipContext.config.skipEnabled = true;
         skipContext.config.refresh();
         skipContext.selfRef();
         return;
      case 3:
         ((Pausable)input).enable();
         return;
      case 4:
         ((Pausable)input).stop();
         return;
      case 5:
         ((Pausable)input).resume();
         return;
      case 6:
         ActionOptions factory = (ActionOptions)input;
         // Both arguments are evaluated before the call, so a new BuildMarker is built every time,
         // even when the source already has a marker.
         factory.marker = (BuildMarker)Settings.orDefault(factory.source.marker, new BuildMarker("m"));
         return;
      case 7:
         return;
      default:
         Deque deque = (Deque)input;
      }
   }
}
