/*
 * Callback contract that receives an event together with the FragmentHost it concerns.
 */
package app.core;

public interface EventHandler3 {
    void handle(Event event, FragmentHost fragmentHost);
}
