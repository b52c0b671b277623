package app.core;

public class FragmentHost {
}
