package app.core;

public class BlockOwner {
}
