package app.core;

/**
 * Callback that receives a single integer index.
 */
public interface IndexListener {
   void onIndex(int index);
}
