package app.core;

public interface ElementView {
}
