package app.core;

public class PayloadHolder {
}
