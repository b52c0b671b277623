package app.core;

/**
 * Has no state; Effects.DEFAULT is a shared instance.
 */
public class Effect {
}
