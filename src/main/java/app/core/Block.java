package app.core;

public class Block {
}
