package app.core;

public class BackgroundJob {
}
