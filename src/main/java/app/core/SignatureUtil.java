package app.core;

public class SignatureUtil {
}
