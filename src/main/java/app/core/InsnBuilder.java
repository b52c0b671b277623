package app.core;

public class InsnBuilder {
}
