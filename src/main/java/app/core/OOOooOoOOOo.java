package app.core;

/** None: keeps the source at its own size. */
public class OOOooOoOOOo extends DownsampleStrategy {
    @Override
    public float b(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return 1f;
    }

    @Override
    public int a(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        return 1;
    }
}
