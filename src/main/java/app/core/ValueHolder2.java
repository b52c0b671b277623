package app.core;

public interface ValueHolder2 {
}
