package app.core;

public class RectEpicenterCallback {
}
