package app.core;

public class GlobalFlags {
}
