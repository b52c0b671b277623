package app.core;

public class FramePair {
}
