package app.core;

public class MediaWebViewClient {
}
