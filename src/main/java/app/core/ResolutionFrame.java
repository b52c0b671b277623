package app.core;

public class ResolutionFrame {
}
