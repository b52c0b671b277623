package app.core;

public class ClearAction {
}
