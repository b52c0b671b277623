package app.core;

public class ByteDataHolder {
}
