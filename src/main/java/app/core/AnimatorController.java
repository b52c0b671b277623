package app.core;

public class AnimatorController {
}
