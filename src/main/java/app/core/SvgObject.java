package app.core;

public class SvgObject {
}
