package app.core;

public class LazyValue2 {
}
