package app.core;

public class BlockAction {
}
