/*
 * Holds a color string and whether its swatch shows selected.
 */
package app.model;

public class ColorItem {
    public boolean selected;
    public String color;

    public ColorItem(String color2, boolean selected2) {
        color = color2;
        selected = selected2;
    }
}
