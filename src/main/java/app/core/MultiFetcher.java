package app.core;

public class MultiFetcher {
}
