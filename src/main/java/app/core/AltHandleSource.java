package app.core;

public class AltHandleSource {
}
