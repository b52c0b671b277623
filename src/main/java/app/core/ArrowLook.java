package app.core;

public class ArrowLook {
}
