package app.core;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new FitCenterStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInsideStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutsideStrategy();
    public static final DownsampleStrategy NONE = new NoneStrategy();
    /**
     * DEFAULT is the same instance as CENTER_OUTSIDE, so identity comparisons treat them as one.
     */
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_OUTSIDE;
    /**
     * DEFAULT is the value given when the option is registered under this key.
     */
    public static final Option<DownsampleStrategy> OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
            DownsampleStrategy.DEFAULT);
    public static final boolean IS_BITMAP_FACTORY_SCALING_SUPPORTED;

    static {
        IS_BITMAP_FACTORY_SCALING_SUPPORTED = true;
    }

    /**
     * Both take source and target sizes; getScaleFactor returns a float, getSampleSizeRounding an int.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
    public abstract int getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
}
