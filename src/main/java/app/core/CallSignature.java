package app.core;

public class CallSignature {
}
