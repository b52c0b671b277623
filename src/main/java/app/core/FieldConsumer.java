/*
 * Adapts an EntryProcessor to BiConsumer: each accepted pair is cast to an EntryKey and an
 * EntryValue and passed, together with the stored field, to process.
 */
package app.core;

import java.util.function.BiConsumer;

public final class FieldConsumer implements BiConsumer {
     public final FieldHandle field;
     public final int mode;
     public final EntryProcessor target;

     public FieldConsumer(EntryProcessor target, FieldHandle field, int mode) {
         this.mode = mode;
          this.target = target;
          this.field = field;
     }

     @Override
     public void accept(Object t1, Object t2) {
         // Mode 0 and every other mode make the same call.
         switch (mode) {
             case 0: {
                 this.target.process(this.field, (EntryKey) t1, (EntryValue) t2);
                 break;
             }
             default:
                 this.target.process(this.field, (EntryKey) t1, (EntryValue) t2);
                 break;
         }
     }
 }
