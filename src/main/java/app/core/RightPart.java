package app.core;

public class RightPart {
}
