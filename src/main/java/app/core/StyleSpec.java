package app.core;

public class StyleSpec {
}
