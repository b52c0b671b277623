package app.core;

public class FrozenListBuilder {
}
