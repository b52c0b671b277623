package app.core;

public class OtherHandle {
}
