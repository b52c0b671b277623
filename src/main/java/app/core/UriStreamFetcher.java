package app.core;

public class UriStreamFetcher {
}
