/*
 * Holds a list row's title and icon resource; PageAdapter rewrites iconRes for the first three
 * rows.
 */
package app.ui.page;

public class GuideItem {
    public int iconRes;
    public String title;

    public GuideItem() {
    }

    public GuideItem(String title, int icon) {
        this.iconRes = icon;
        this.title = title;
    }
}
