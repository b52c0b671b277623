package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A float property's keyframes, spread evenly by the value holder, interpolated linearly. */
public class FloatKeyframesTest {

    private static float valueAt(PropertyValuesHolder2 holder, float fraction) {
        holder.calculateValue(fraction);
        return (Float) holder.getAnimatedValue();
    }

    @Test
    public void interpolatesBetweenFramesAndExtrapolatesBeyondThem() {
        PropertyValuesHolder2 holder = new PropertyValuesHolder2("alpha", (ConstructorMarker) null);
        holder.setFloatValues(0f, 10f, 30f);
        // Frames at 0, 0.5 and 1.
        assertEquals(5f, valueAt(holder, 0.25f), 1e-5f);
        assertEquals(10f, valueAt(holder, 0.5f), 1e-5f);
        assertEquals(20f, valueAt(holder, 0.75f), 1e-5f);
        // Outside 0..1 the end spans extend: the first rises 10 per 0.5, giving -10 at -0.5; the
        // last rises 20 per 0.5, giving 50 at 1.5.
        assertEquals(-10f, valueAt(holder, -0.5f), 1e-5f);
        assertEquals(50f, valueAt(holder, 1.5f), 1e-5f);

        // Two frames take the cached start and delta.
        holder.setFloatValues(10f, 30f);
        // 10 + 0.25·20 = 15; likewise 1.5 gives 40 and -0.5 gives 0.
        assertEquals(15f, valueAt(holder, 0.25f), 1e-5f);
        assertEquals(40f, valueAt(holder, 1.5f), 1e-5f);
        assertEquals(0f, valueAt(holder, -0.5f), 1e-5f);
    }
}
