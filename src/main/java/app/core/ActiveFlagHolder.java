package app.core;

public class ActiveFlagHolder {
}
