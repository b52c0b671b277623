package app.core;

public class Identity {
}
