package app.core;

public class LookupSwitch {
}
