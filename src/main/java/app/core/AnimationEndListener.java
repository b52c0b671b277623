package app.core;

public class AnimationEndListener {
}
