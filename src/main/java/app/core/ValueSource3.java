package app.core;

/**
 * A field of a flags word: its bits start at lowerBound and span upperBound bits; decode reads
 * the field's value out of a flags word.
 */
public abstract class ValueSource3 {

     public abstract Object decode(int flags);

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
