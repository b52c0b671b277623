package app.core;

public interface ItemSource {
}
