package app.core;

public class ActionEngine {
}
