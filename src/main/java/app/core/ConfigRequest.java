package app.core;

public class ConfigRequest {
}
