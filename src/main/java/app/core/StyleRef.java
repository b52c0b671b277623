package app.core;

public class StyleRef {
}
