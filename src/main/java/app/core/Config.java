package app.core;

public class Config {
}
