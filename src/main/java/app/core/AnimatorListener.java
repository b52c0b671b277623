package app.core;

public class AnimatorListener {
}
