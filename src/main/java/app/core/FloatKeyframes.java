/*
 * Computes a float value for an animation fraction from an ordered list of keyframes, each with a
 * progress point, a value and an optional interpolator. With exactly two keyframes it blends a
 * cached start, end and difference. With more keyframes it picks the pair around the fraction, or
 * the first or last pair for fractions outside 0 to 1, and maps the fraction into that pair's
 * local range. A set evaluator replaces the linear blend in every case.
 */
package app.core;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class FloatKeyframes extends KeyframeSet {
   /**
    * True until the two-keyframe cache below is filled; after that, every call reuses the cached
    * start, end and delta.
    */
   public boolean pending;
   public float delta;
   public float startValue;
   public float endValue;

   public FloatKeyframes(FloatField... keyframes) {
      super(keyframes);
      this.pending = true;
   }

   public float interpolate(float fraction) {
      int count = this.count;
      // Unlike the other paths, this one applies the set-wide interpolator instead of a keyframe's
      // own.
      if(count == 2) {
         if(this.pending) {
            this.pending = false;
            this.startValue = ((FloatField)this.items.get(0)).value;
            this.endValue = ((FloatField)this.items.get(1)).value;
            this.delta = this.endValue - this.startValue;
         }

         Interpolator interpolator = this.interpolator;
         if(interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
         }

         Evaluator evaluator = this.evaluator;
         return evaluator == null?this.startValue + this.delta * fraction:((Number)evaluator.interpolate(fraction, (Object)(this.startValue), (Object)(this.endValue))).floatValue();
      }

      if(fraction <= 0.0F) {
         FloatField first = (FloatField)this.items.get(0);
         FloatField next = (FloatField)this.items.get(1);
         float firstValue = first.value;
         float nextValue = next.value;
         float firstFraction = first.progress;
         float nextFraction = next.progress;
         Interpolator interpolator = next.interpolator;
         // Fractions at or below 0 extrapolate along the first segment. With keyframes at progress
         // 0 (value 10) and 0.5 (value 20), fraction -0.25 gives local fraction -0.5 and value 5.
         float localFraction = ((interpolator != null ? interpolator.getInterpolation(fraction) : fraction) - firstFraction) / (nextFraction - firstFraction);
         Evaluator evaluator = this.evaluator;
         return evaluator == null?(nextValue - firstValue) * localFraction + firstValue:((Number)evaluator.interpolate(localFraction, Float.valueOf(firstValue), Float.valueOf(nextValue))).floatValue();
      }

      if(fraction >= 1.0F) {
         FloatField previous = (FloatField)this.items.get(count - 2);
         FloatField last = (FloatField)this.items.get(this.count - 1);
         float previousValue = previous.value;
         float lastValue = last.value;
         float previousFraction = previous.progress;
         float lastFraction = last.progress;
         Interpolator interpolator = last.interpolator;
         // Fractions at or above 1 extrapolate along the last segment in the same way.
         float localFraction = ((interpolator != null ? interpolator.getInterpolation(fraction) : fraction) - previousFraction) / (lastFraction - previousFraction);
         Evaluator evaluator = this.evaluator;
         return evaluator == null?(lastValue - previousValue) * localFraction + previousValue:((Number)evaluator.interpolate(localFraction, Float.valueOf(previousValue), Float.valueOf(lastValue))).floatValue();
      }

      FloatField previous = (FloatField)this.items.get(0);
      int index = 1;
      while(true) {
         int size = this.count;
         // Reached only when no keyframe's progress exceeds the fraction; the last keyframe's
         // value is returned.
         if(index >= size) {
            return ((Number)this.items.get(size - 1).getValue()).floatValue();
         }

         FloatField current = (FloatField)this.items.get(index);
         if(fraction < current.progress) {
            Interpolator interpolator = current.interpolator;
            float interpolated = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            float previousFraction = previous.progress;
            // With progress points 0, 0.5 and 1 and values 0, 10 and 30, fraction 0.75 stops at
            // the third keyframe, which gives local fraction 0.5 and value 20.
            float localFraction = (interpolated - previousFraction) / (current.progress - previousFraction);
            float previousValue = previous.value;
            float currentValue = current.value;
            Evaluator evaluator = this.evaluator;
            return evaluator == null?(currentValue - previousValue) * localFraction + previousValue:((Number)evaluator.interpolate(localFraction, Float.valueOf(previousValue), Float.valueOf(currentValue))).floatValue();
         }

         ++index;
         previous = current;
      }
   }

   @Override
   public FloatKeyframes clone() {
      ArrayList<AnimationState> items = this.items;
      int size = items.size();
      FloatField[] copies = new FloatField[size];

      for(int index = 0; index < size; ++index) {
         copies[index] = (FloatField)items.get(index).copyState();
      }

      // Each keyframe is copied with copyState. The new set starts with pending true, so it fills
      // its own cache on first use.
      return new FloatKeyframes(copies);
   }
}
