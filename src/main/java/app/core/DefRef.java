package app.core;

public class DefRef {
}
