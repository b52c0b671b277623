package app.core;

public class Style {
}
