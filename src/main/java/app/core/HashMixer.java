package app.core;

public class HashMixer {
}
