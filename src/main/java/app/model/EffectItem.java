/*
 * Pairs a drawable resource name with its selected flag for effects.
 */
package app.model;

public class EffectItem {
    public boolean selected;
    public String resourceName;

    public EffectItem(String resourceName2, boolean selected2) {
        resourceName = resourceName2;
        selected = selected2;
    }
}
