package app.core;

public class HandleSource {
}
