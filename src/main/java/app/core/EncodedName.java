package app.core;

public class EncodedName {
}
