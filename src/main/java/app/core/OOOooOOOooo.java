package app.core;

/** Center inside: like fit center, but never scales up. */
public class OOOooOOOooo extends DownsampleStrategy {
    @Override
    public float b(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return Math.min(1f, DownsampleStrategy.a.b(sourceWidth, sourceHeight, targetWidth, targetHeight));
    }

    @Override
    public int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return b(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1f
                ? 1 : DownsampleStrategy.a.a(sourceWidth, sourceHeight, targetWidth, targetHeight);
    }
}
