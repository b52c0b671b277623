package app.core;

public class ChromeClient {
}
