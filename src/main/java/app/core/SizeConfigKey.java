package app.core;

public class SizeConfigKey {
}
