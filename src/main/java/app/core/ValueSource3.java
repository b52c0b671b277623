package app.core;

/**
 * Source of values addressed by index, with fixed lower and upper bounds.
 */
public abstract class ValueSource3 {

     public abstract Object valueAt(int index);

     public final int lowerBound;
     public final int upperBound;

     /**
      * The mode argument is accepted but not stored.
      */
     public ValueSource3(int lowerBound, int upperBound, int mode) {
          this.lowerBound = lowerBound;
          this.upperBound = upperBound;
     }
}
