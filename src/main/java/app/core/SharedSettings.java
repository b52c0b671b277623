package app.core;

public class SharedSettings {
}
