package app.core;

public class BlockItem {
}
