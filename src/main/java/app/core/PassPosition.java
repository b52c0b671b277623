package app.core;

public class PassPosition {
}
