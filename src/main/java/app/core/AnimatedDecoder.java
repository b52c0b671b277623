package app.core;

public class AnimatedDecoder {
}
