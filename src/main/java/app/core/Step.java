package app.core;

public class Step {
}
