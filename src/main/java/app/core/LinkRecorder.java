package app.core;

public class LinkRecorder {
}
