package app.core;

public class Deferred {
}
