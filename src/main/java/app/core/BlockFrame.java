package app.core;

public class BlockFrame {
}
