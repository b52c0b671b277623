package app.core;

public class SizedDecodeListener {
}
