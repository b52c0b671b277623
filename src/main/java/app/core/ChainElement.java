package app.core;

public interface ChainElement {
}
