package app.core;

public class SplashActivity {
}
