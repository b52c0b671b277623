package app.core;

public class HostActivity {
}
