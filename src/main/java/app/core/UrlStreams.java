package app.core;

public class UrlStreams {
}
