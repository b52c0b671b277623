package app.core;

public class SvgElement {
}
