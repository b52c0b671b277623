package app.core;

import java.net.URI;
import java.util.ArrayList;

/** Collects the resources found, in the order they were found. */
public class ResourceSink extends ArrayList<URI> {
}
