package app.core;

public class InsnKey {
}
