package app.core;

/**
 * Three ints taken together, such as the parts of an offset.
 */
public class Vector3 {
    /**
     * The fields are final, so a vector never changes once it is made.
     */
    public final int x;
    public final int y;
    public final int z;

    public Vector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
