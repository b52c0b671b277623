package app.core;

public class AbstractEmitter {
}
