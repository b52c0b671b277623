package app.core;

public class EncoderHolder {
}
