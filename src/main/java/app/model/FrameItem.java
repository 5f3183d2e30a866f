/*
 * Pairs a frame image path with a flag for selected display.
 */
package app.model;

public class FrameItem {
    public boolean selected;
    public String path;

    public FrameItem(String path2, boolean selected2) {
        path = path2;
        selected = selected2;
    }
}
