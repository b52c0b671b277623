package app.core;

public class InsnEncoderImpl {
}
