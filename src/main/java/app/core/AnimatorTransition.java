package app.core;

public class AnimatorTransition {
}
