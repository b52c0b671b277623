package app.core;

/** A value seen as the element it stands for. */
public interface ElementView {
    Object getElement();
}
