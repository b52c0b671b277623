package app.core;

public class PayloadBase {
}
