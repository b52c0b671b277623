package app.core;

public class IntHolder {
}
