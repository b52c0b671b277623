package app.core;

public class FileFetcher {
}
