package app.core;

public class OpKey {
}
