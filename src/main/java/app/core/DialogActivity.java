package app.core;

public class DialogActivity {
}
