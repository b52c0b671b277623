package app.core;

public class Composite extends Block {
}
