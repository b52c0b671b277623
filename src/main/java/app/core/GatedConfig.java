package app.core;

public class GatedConfig {
}
