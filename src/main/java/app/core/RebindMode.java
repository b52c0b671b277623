package app.core;

public class RebindMode {
}
