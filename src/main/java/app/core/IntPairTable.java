package app.core;

/** The int-to-int array map under the name its pair entries use. */
public class IntPairTable extends IntArrayHolder {
}
