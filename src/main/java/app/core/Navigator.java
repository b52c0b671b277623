package app.core;

public class Navigator {
}
