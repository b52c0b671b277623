package app.core;

public class VideoPlayerView {
}
