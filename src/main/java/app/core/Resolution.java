package app.core;

public class Resolution {
}
