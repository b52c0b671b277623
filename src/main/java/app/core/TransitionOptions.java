package app.core;

public class TransitionOptions {
}
