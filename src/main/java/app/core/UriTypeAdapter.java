package app.core;

public class UriTypeAdapter {
}
