package app.core;

public class Buffers {
}
