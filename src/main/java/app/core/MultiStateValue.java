package app.core;

public class MultiStateValue {
}
