package app.core;

import java.util.IdentityHashMap;
import java.util.function.IntFunction;

public final class ArrayFactory2 implements IntFunction {
   public final int kind;
   public static final ArrayFactory2 OBJECT_ARRAY = new ArrayFactory2(0);
   public static final ArrayFactory2 OBJECT_ARRAY_TYPED = new ArrayFactory2(1);
   public static final ArrayFactory2 PRIMITIVE_ARRAY = new ArrayFactory2(3);
   public static final ArrayFactory2 IDENTITY_MAP = new ArrayFactory2(4);
   public static final ArrayFactory2 STRING_ARRAY = new ArrayFactory2(5);
   public static final ArrayFactory2 TAG_ARRAY = new ArrayFactory2(6);
   public static final ArrayFactory2 TYPE_ARRAY = new ArrayFactory2(7);
   public static final ArrayFactory2 SPAN_ARRAY = new ArrayFactory2(8);
   public static final ArrayFactory2 PARAM_ARRAY = new ArrayFactory2(9);

   public ArrayFactory2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(int n) {
      // Kind 2 is reachable only through the constructor; any kind above 8 falls to the default
      // and yields a Key2 array.
      switch(this.kind) {
         case 0:
            return new Object[n];
         case 1:
            return new MethodRef2[n];
         case 2:
            return ArrayHelper.newArray(n);
         case 3:
            return new PrimitiveValue[n];
         case 4:
            // Here n is the initial capacity hint, not a size, and the map starts empty.
            return new IdentityHashMap(n);
         case 5:
            return new String[n];
         case 6:
            return new Tag[n];
         case 7:
            return new TypeEntry[n];
         case 8:
            return new Span[n];
         default:
            return new Key2[n];
      }
   }
}
