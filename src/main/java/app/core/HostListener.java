package app.core;

public class HostListener {
}
