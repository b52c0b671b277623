package app.core;

public class InsnScope {
}
