package app.core;

public class DispatchReceiver {
}
