package app.core;

public class FragmentEdge {
}
