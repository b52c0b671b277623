package app.core;

public class BlockRef {
}
