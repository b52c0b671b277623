package app.core;

public class LeftPart {
}
