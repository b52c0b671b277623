package app.core;

public class RootSetBase {
}
