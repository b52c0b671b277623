package app.core;

public class InsnOptions {
}
