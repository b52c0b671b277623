package app.core;

public class DefMode {
}
