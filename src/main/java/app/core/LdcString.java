package app.core;

public class LdcString {
}
