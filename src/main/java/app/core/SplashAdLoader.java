package app.core;

public class SplashAdLoader {
}
