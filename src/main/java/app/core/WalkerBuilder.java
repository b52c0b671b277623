package app.core;

public class WalkerBuilder {
}
