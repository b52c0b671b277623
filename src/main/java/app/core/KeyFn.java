package app.core;

public class KeyFn {
}
