package app.core;

public class KindBinding {
}
