package app.core;

public class ReleaseCallback {
}
