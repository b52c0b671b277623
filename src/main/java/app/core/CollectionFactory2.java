/*
 * Supplies a fresh empty container on every get() call, with the kind chosen by the integer fixed
 * at construction. The nine static instances cover kinds 0 through 8, and several kinds share one
 * container type.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class CollectionFactory2
  implements Supplier {
  
  @Override
  public final Object get() {
    // Kinds C and D both give a sorted set, and F, G and H all give an ArrayList. Kind I, and any
    // int not listed, falls to the HashMap default.
    switch (this.kind) {
      case A: {
        int flags = OrderingSupport.FLAGS;
        // Keys are ordered by Comparators.KEY_ORDER, not by their natural ordering.
        return new TreeMap(Comparators.KEY_ORDER);
      }

      case B:
        return SetFactory.create();
      case C:
      case D:
        return CollectionUtils.newSortedSet();
      case E:
        // Optional.of is used, so the result always holds a WrappedValue around a new
        // DefaultValues.create() result.
        return Optional.of(new WrappedValue(DefaultValues.create()));
      case F:
      case G:
      case H:
        return new ArrayList();
      default:
        return new HashMap();
    }
  }

  public final int kind;
  
  private static final  int A = 0;
  
  private static final  int B = 1;
  
  private static final  int C = 2;
  
  private static final  int D = 3;
  
  private static final  int E = 4;
  
  private static final  int F = 5;
  
  private static final  int G = 6;
  
  private static final  int H = 7;
  
  private static final  int I = 8;
  
  public static final CollectionFactory2 SORTED_MAP = new CollectionFactory2(A);
  public static final CollectionFactory2 SET = new CollectionFactory2(B);
  public static final CollectionFactory2 SORTED_SET = new CollectionFactory2(C);
  public static final CollectionFactory2 MULTISET = new CollectionFactory2(D);
  public static final CollectionFactory2 OPTIONAL = new CollectionFactory2(E);
  public static final CollectionFactory2 ARRAY_LIST_A = new CollectionFactory2(F);
  public static final CollectionFactory2 ARRAY_LIST_B = new CollectionFactory2(G);
  public static final CollectionFactory2 ARRAY_LIST_C = new CollectionFactory2(H);
  public static final CollectionFactory2 HASH_MAP = new CollectionFactory2(I);
  
  /**
   * Any int is accepted; values outside 0 to 8 make get() return a HashMap.
   */
  public CollectionFactory2(int kind) {
    this.kind = kind;
  }
}
