package app.core;

public class BlockLabel {
}
