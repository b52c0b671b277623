package app.core;

public class ModeSpec {
}
