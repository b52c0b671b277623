package app.core;

public class LocatedError {
}
