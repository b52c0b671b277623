package app.core;

public class BlockLink {
}
