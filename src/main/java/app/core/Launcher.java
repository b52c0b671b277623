package app.core;

public interface Launcher {
    /**
     * Takes nothing and returns nothing; implementations decide what is started.
     */
    void launch();
}
