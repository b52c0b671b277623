package app.core;

public interface StoreNode {
}
