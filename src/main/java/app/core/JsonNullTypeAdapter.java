package app.core;

public class JsonNullTypeAdapter {
}
