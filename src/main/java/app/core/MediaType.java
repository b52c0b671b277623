package app.core;

public class MediaType {
}
