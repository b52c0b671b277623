package app.core;

public class LoadRequest {
}
