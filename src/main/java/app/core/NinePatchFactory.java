package app.core;

public class NinePatchFactory {
}
