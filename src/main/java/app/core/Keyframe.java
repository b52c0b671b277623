package app.core;

public class Keyframe {
}
