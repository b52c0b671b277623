package app.core;

public class LazyTextList {
}
