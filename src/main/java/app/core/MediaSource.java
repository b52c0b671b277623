package app.core;

public class MediaSource {
}
