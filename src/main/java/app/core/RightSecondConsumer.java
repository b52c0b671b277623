package app.core;

public class RightSecondConsumer {
}
