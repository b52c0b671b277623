package app.core;

public class AssetFetcher {
}
