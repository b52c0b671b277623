package app.core;

public class SvgParser {
}
