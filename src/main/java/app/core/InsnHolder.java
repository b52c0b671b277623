package app.core;

public class InsnHolder {
}
