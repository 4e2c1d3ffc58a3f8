package app.charts;

/** Receives the item of a usage row that was clicked. */
public interface ItemClickHandler {
    void onItemClick(Object item);
}
