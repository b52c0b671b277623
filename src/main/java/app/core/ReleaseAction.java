package app.core;

public class ReleaseAction {
}
