package app.core;

public class BaseCarrier {
}
