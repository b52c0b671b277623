package app.core;

public class TransitionNameRestorer {
}
