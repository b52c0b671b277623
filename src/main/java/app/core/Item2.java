package app.core;

/** A function's metadata, as a bound member carries it. */
public class Item2 implements BindingInfo {
    @Override
    public boolean isItem() {
        return true;
    }

    @Override
    public Item2 asItem() {
        return this;
    }
}
