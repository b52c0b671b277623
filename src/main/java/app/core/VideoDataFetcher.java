package app.core;

public class VideoDataFetcher {
}
