package app.core;

public class LensFinisher {
}
