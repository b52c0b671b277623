package app.core;

public class SetBase {
}
