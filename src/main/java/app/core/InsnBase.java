package app.core;

public class InsnBase {
}
