package app.core;

public class SecondaryWrapper {
}
