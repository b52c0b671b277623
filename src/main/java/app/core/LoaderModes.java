package app.core;

public class LoaderModes {
}
