package app.core;

public class InsnMapping {
}
