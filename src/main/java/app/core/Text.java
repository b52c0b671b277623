package app.core;

public class Text {
}
