package app.core;

public class LoaderModule {
}
