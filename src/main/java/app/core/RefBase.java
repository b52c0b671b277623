package app.core;

public class RefBase {
}
