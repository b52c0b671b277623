package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that may be shared until first written: flag bit 1 says this state owns a private copy.
 */
public class ListState {
    public List list = new ArrayList();
    public int flags;
}
