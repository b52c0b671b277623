package app.core;

public class CodecConfigs {
}
