package app.core;

public class LazyTextArrayList {
}
