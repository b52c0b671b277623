package app.core;

public class ActiveFlagHolder {
    public boolean active;
}
