package app.core;

public class IoFailure {
}
