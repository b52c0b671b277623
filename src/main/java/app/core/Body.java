package app.core;

public class Body {
}
