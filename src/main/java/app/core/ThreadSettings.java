package app.core;

public class ThreadSettings {
}
