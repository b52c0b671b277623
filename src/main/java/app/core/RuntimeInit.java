package app.core;

public class RuntimeInit {
}
