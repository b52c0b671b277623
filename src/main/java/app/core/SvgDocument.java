package app.core;

public class SvgDocument {
}
