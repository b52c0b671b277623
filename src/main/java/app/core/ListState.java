package app.core;

import java.util.ArrayList;

/**
 * Mutable holder for two lists and a dirty flag; it does no synchronization.
 */
public final class ListState {
   public final ArrayList items = new ArrayList<>();
   public final ArrayList pending = new ArrayList<>();
   public boolean dirty = false;
}
