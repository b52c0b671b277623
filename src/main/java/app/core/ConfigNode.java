package app.core;

public class ConfigNode {
}
