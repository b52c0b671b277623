package app.core;

public class AccessFlags {
}
