package app.core;

public class GrowableArray {
}
