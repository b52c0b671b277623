package app.core;

public interface AnchoredElement {
}
