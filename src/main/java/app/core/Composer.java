package app.core;

public interface Composer {
}
