package app.core;

public class BlockScope {
}
