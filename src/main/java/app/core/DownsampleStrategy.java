package app.core;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy a = new OOOooOoooOo();
    public static final DownsampleStrategy b = new OOOooOOOooo();
    public static final DownsampleStrategy c = new OOOoOooooOo();
    public static final DownsampleStrategy d = new OOOooOoOOOo();
    /**
     * DEFAULT is the same instance as c, so identity comparisons treat them as one.
     */
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.c;
    /**
     * DEFAULT is the value given when the option is registered under this key.
     */
    public static final Option<DownsampleStrategy> OPTION = Option.b("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
            DownsampleStrategy.DEFAULT);
    public static final boolean g;

    static {
        g = true;
    }

    /**
     * Both take source and target sizes; b returns a float, a an int.
     */
    public abstract float b(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
    public abstract int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
}
