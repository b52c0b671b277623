package app.core;

public interface Attachable {
    Frame getFrame();
}
