package app.core;

public class FragmentState {
}
