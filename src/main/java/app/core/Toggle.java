package app.core;

public class Toggle {
}
