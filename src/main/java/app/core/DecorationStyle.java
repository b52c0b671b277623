package app.core;

public class DecorationStyle {
}
