/*
 * Performs one of a fixed set of actions on a target, chosen by the index given to the
 * constructor. accept switches on the index and casts the target to the type that case expects; it
 * then flags, clears, disposes, completes or notifies it. A target of the wrong type fails with
 * ClassCastException at the cast. An instance can be passed wherever a Consumer is expected, as
 * case 17 passes CLEAR_7 to forEach. Indexes 3, 9 and 10 only cast and do nothing else, and index
 * 6 always throws.
 */
package app.core;

import java.util.Set;
import java.util.function.Consumer;

public final class HandlerRegistry implements Consumer {
   /** The event kind elements are registered under when no other is named. */
   public static final Event DEFAULT_ACTION = Event.DEFAULT;
   /** The same event kind, as the linker dispatches the nodes it reaches under it. */
   public static final Event defaultMode = DEFAULT_ACTION;
   /**
    * Each constant's index selects its case in accept, and the name does not always describe the
    * action, so check the case before reusing one; for example, CLOSE_9 runs case 9, which only
    * casts.
    */
   public static final HandlerRegistry SET_FLAG = new HandlerRegistry(1);
   public static final HandlerRegistry DISPOSE = new HandlerRegistry(2);
   public static final HandlerRegistry INERT = new HandlerRegistry(3);
   public static final HandlerRegistry INIT_SLOT = new HandlerRegistry(4);
   public static final HandlerRegistry CLEAR_TARGET = new HandlerRegistry(5);

   public static final HandlerRegistry UNSUPPORTED = new HandlerRegistry(6);
   
   public static final HandlerRegistry INERT_ENTRY = new HandlerRegistry(10);

   public static final HandlerRegistry CLEAR = new HandlerRegistry(11);
   public static final HandlerRegistry CLEAR_12 = new HandlerRegistry(12);

   public static final HandlerRegistry FLIP_3 = new HandlerRegistry(13);
   public static final HandlerRegistry INCREF = new HandlerRegistry(14);
   public static final HandlerRegistry JUST_SENT_TOKEN = new HandlerRegistry(15);
   public static final HandlerRegistry CLEAR_16= new HandlerRegistry(16);
   public static final HandlerRegistry CLEAR_17 = new HandlerRegistry(17);
   public static final HandlerRegistry CLEAR_18 = new HandlerRegistry(18);
   public static final HandlerRegistry FLIP_4 = new HandlerRegistry(19);
   public static final HandlerRegistry ENABLE_BYTE_SCRATCH = new HandlerRegistry(20);
   public static final HandlerRegistry NOTIFY_CHUNK = new HandlerRegistry(21);
   public static final HandlerRegistry DISABLE = new HandlerRegistry(22);
   /**
    * Must stay declared above SECOND_DISABLED_ACTION, which copies this reference during static
    * initialization; declared after it, the alias would be null.
    */
   public static final HandlerRegistry DISABLE_23 = new HandlerRegistry(23);
   /** Turns the second flag of a chain builder off, as mergeFrom applies it. */
   public static final HandlerRegistry SECOND_DISABLED_ACTION = DISABLE_23;
   public static final HandlerRegistry CLEAR_25 = new HandlerRegistry(25);
   public static final HandlerRegistry CLEAR_26 = new HandlerRegistry(26);
   public static final HandlerRegistry CLEAR_27 = new HandlerRegistry(27);
   public static final HandlerRegistry CLEAR_28 = new HandlerRegistry(28);
   /**
    * Index 29 has no case of its own and runs the default branch, which sets the FeatureMarker
    * property.
    */
   public static final HandlerRegistry CLEAR_29 = new HandlerRegistry(29);


   public static final HandlerRegistry CLOSE_9 = new HandlerRegistry(9);
   public static final HandlerRegistry CLEAR_7 = new HandlerRegistry(7);
   public static final HandlerRegistry CLEAR_8 = new HandlerRegistry(8);
   public static final HandlerRegistry CLEAR_0 = new HandlerRegistry(0);
   /**
    * Runs case 24, which calls launch on a Launcher.
    */
   public static final HandlerRegistry ENABLE_PREALLOC = new HandlerRegistry(24);
   
   /** Marks the flags of a forwarding method built for a binding as synthetic (ACC_SYNTHETIC). */
   public static final Consumer flagsSink = flags -> ((Empties) flags).add(0x1000);

   /**
    * Fixed at construction; values without a case of their own, such as 29 or a negative number,
    * fall to the default branch.
    */
   public final int index;

   public HandlerRegistry(int index) {
      this.index = index;
   }

   @Override
   public final void accept(Object target) {
      switch (this.index) {
         case 0: {
            FlagTarget config = (FlagConfig)target;
            FlagPreset[] presets = FlagPreset.ALL;
            // Adds flags 4096 and 2 and options 4 and 1 to the config, in that order.
            config.addFlag(4096);
            config.addOption(4);
            config.addOption(1);
            config.addFlag(2);
            return;
         }
         case 1:
            ((FlagConfig)target).addFlag(64);
            return;
         case 2:
            ((DisposableTask)target).dispose();
            return;
         case 3: {
            InertTarget inert = (InertTarget)target;
            return;
         }
         case 4: {
            ConfigSlot slot = (ConfigSlot)target;
            SharedState shared = SharedStateHolder.INSTANCE;
            // Resets the slot to a default config and the standard preset.
            slot.config = FlagConfig.createDefault();
            slot.preset = PresetValues.STANDARD;
            return;
         }
         case 5:
            ((TargetOwner)target).setTarget(null);
            return;
         case 6: {
            UnsupportedTarget unsupported = (UnsupportedTarget)target;
            throw new UnsupportedException();
         }
         case 7: {
            NodeOwner owner = (NodeOwner)target;
            // Releases the root if there is one, then every child, then detaches the listeners;
            // setting the set to null makes a second call skip the detach step.
            ReleasableNode root = owner.root;
            if (root != null) {
               root.release();
            }

            owner.children.forEach(NodeActions.RELEASE_NODE);
            Set listeners = owner.listeners;
            if (listeners != null) {
               listeners.forEach(ListenerActions.DETACH);
               owner.listeners = null;
            }
            return;
         }
         case 8:
            ((StateHolder)target).state = HolderState.ENABLED;
            return;
         case 9: {
            InertValue value = (InertValue)target;
            return;
         }
         case 10: {
            InertEntry entry = (InertEntry)target;
            return;
         }
         case 11:
            ((DisposableTask)target).dispose();
            return;
         case 12:
            ((ShutdownTarget)target).shutdown();
            return;
         case 13:
            ((Node)target).mode = 3;
            return;
         case 14:
            ((Node)target).addFlags(32);
            return;
         case 15:
            ((Node)target).style = NodeStyle.DEFAULT;
            return;
         case 16:
            ((Node)target).parent = null;
            return;
         case 17: {
            CallbackGroup group = (CallbackGroup)target;
            group.current = null;
            // Runs each entry through CLEAR_7, that is case 7, so every entry must be a NodeOwner.
            group.entries.forEach(CLEAR_7);
            return;
         }
         case 18:
            ((ChainLink)((ChainLink)target).getNext()).complete();
            return;
         case 19:
            ((ActionTarget)target).perform();
            return;
         case 20:
            ((ActiveFlagHolder)target).active = true;
            return;
         case 21:
            ((ChainBuilder2)target).createResult().notifyReady();
            return;
         case 22:
            ((Switchable)((TargetWrapper)target).target).enabled = false;
            return;
         case 23:
            ((ChainBuilder2)target).disableSecond();
            return;
         case 24:
            ((Launcher)target).launch();
            return;
         case 25:
            ((ChainLink)target).complete();
            return;
         case 26:
            ((LinkOwner)((ChainLink)target).owner).enabled = false;
            return;
         case 27:
            ((ChainLink)target).restart();
            return;
         case 28:
            ((ChainLink)target).mark();
            return;
         default: {
            PropertyTarget sink = (PropertySink)target;
            boolean supported = FeatureMarker.supported;
            // Records the FeatureMarker property as true on the sink.
            sink.setProperty(FeatureMarker.class, Boolean.TRUE);
            return;
         }
      }
   }
}
