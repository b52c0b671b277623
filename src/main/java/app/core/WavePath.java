/*
 * Builds a closed Path outlining a sine wave. It starts at the origin, drops to the baseline minus
 * the scaled amplitude, and follows the wave across the width in one-dp steps. It then returns to
 * the top edge before closing.
 */
package app.core;

import android.graphics.Path;

public class WavePath {
    public int width;
    public int amplitude;
    public float amplitudeFactor;
    public Path path;
    public float offsetX;
    public float offsetY;
    public float offsetZ;

    public WavePath(
            int heightUnits, int barHeight, int waveHeight, float aspectRatio,
            float amplitudeFactor, int numWaves, int baseline, int heightOptions) {
        // Width is twice the aspect ratio per wave; for example, ratio 10 with 3 waves gives 60.
        this.width = (int) (aspectRatio * 2.0f * numWaves);
        this.amplitude = heightOptions;
        this.amplitudeFactor = amplitudeFactor;
        this.offsetX = heightUnits;
        this.offsetY = barHeight;
        this.offsetZ = waveHeight;
        // A step below one pixel is raised to one, so the loop always advances.
        int step = AppUtils.dpToPx(1.0f);
        if (step < 1) {
            step = 1;
        }
        // The amplitude is heightOptions times the factor, truncated; for example, 20 times 0.5
        // gives 10.
        int scaledAmplitude = (int) (this.amplitudeFactor * this.amplitude);
        Path p = new Path();
        p.moveTo(0.0f, 0.0f);
        float yAxis = (float) (baseline - scaledAmplitude);
        p.lineTo(0.0f, yAxis);
        int x = step;
        // two full sine periods across the width
        while (x < this.width) {
            // At an eighth of the width the sine is 1, giving a peak, and at a quarter it is back
            // to 0. Because y grows downward, subtracting yPos lifts peaks above yAxis.
            float sineValue = (float) Math.sin((3.141592653589793d * 4.0d * x) / this.width);
            float yPos = (float) scaledAmplitude * sineValue;
            float currentY = yAxis - yPos;
            p.lineTo((float) x, currentY);
            x += step;
        }
        // These closing segments return along the right edge to the top, so the shape covers the
        // area between the top edge and the wave.
        p.lineTo((float) this.width, yAxis);
        p.lineTo((float) this.width, 0.0f);
        p.close();
        this.path = p;
    }
}
