package app.core;

/** Base of the lite messages: each knows whether its required fields are set and its wire size. */
public abstract class AbstractMessage2 {
    public final int kind;

    public AbstractMessage2() {
        this(0);
    }

    public AbstractMessage2(int kind) {
        this.kind = kind;
    }

    public abstract boolean isInitialized();

    public abstract int getSerializedSize();
}
