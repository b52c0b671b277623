package app.core;

public class UriFetcher {
}
