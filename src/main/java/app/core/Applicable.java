package app.core;

public interface Applicable {
}
