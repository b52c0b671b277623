package app.core;

/**
 * Callback that receives a single integer index.
 */
public interface IndexListener {
   void onIndex(int index);

   /** Asks for size more stack entries above the current height while code is emitted. */
   default void reserve(int size) {
      onIndex(size);
   }
}
