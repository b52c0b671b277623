package app.core;

public class ArgSpecBase {
}
