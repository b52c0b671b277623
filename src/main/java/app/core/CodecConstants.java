package app.core;

public class CodecConstants {
}
