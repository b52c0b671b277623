package app.core;

public class InsnContext {
}
