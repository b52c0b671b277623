package app.core;

public class HandleUse {
}
