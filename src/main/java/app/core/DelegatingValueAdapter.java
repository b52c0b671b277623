package app.core;

import java.io.IOException;

public abstract class DelegatingValueAdapter<T> {

    public abstract T read(TreeReader in);

    public abstract ValueAdapter<T> serializationDelegate();

    public abstract void write(TreeWriter out, T data) throws IOException;
}
