package app.core;

public class UriKey {
}
