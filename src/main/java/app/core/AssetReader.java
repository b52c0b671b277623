package app.core;

public class AssetReader {
}
