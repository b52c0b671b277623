package app.core;

public class BuildCursor {
}
