package app.core;

public class PreDrawCallback {
}
