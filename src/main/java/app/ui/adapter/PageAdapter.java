/*
 * Supplies the rows of a list of GuideItem entries and marks the row at selectedIndex as selected.
 * getView reuses recycled row views through a ViewHolder kept in the view's tag. It then sets
 * background, text color and selected state by whether the row is selected, and for the first
 * three positions it overwrites the item's iconRes with a focused or default icon before drawing
 * it. The adapter only reads selectedIndex, so a row shows a new value only once getView runs for
 * it again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.page.GuideItem;

import com.selrevik.howtocast.R;

import java.util.List;

public class PageAdapter extends BaseAdapter {

    public List<GuideItem> items;
    public LayoutInflater inflater;

    /**
     * Starts at 0, so the first row is drawn as selected until a caller changes it.
     */
    public int selectedIndex = 0;
    public Context context;

    public PageAdapter(List<GuideItem> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The child lookups run only when a row view is first inflated; recycled views get the
        // same holder back from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.layout = convertView.findViewById(R.id.list_item);
            holder.title = convertView.findViewById(R.id.list_item_text);
            holder.icon = convertView.findViewById(R.id.list_item_img);
            // setSelected below toggles the title's selected state, which TextView uses to run a
            // marquee; this limit caps it at one pass.
            holder.title.setMarqueeRepeatLimit(1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GuideItem gi = this.items.get(position);
        if (position == selectedIndex) {
            holder.layout.setBackgroundResource(R.color.list_item_focus);
            holder.title.setTextColor(context.getResources().getColor(R.color.list_text_focus));
            holder.title.setSelected(true);
            // Positions 0 and 1 share the cast icon and position 2 uses the prepare icon; any
            // other row keeps the iconRes it was built with. The value is written into the shared
            // GuideItem, so the list data itself changes.
            if (position == 0 || position == 1) {
                gi.iconRes = R.mipmap.icon_cast_foc;
            } else if (position == 2) {
                gi.iconRes = R.mipmap.icon_prepare_foc;
            }
        } else {
            holder.layout.setBackgroundResource(R.color.list_item_def);
            holder.title.setTextColor(context.getResources().getColor(R.color.list_text_def));
            holder.title.setSelected(false);
            if (position == 0 || position == 1) {
                gi.iconRes = R.mipmap.icon_cast_default;
            } else if (position == 2) {
                gi.iconRes = R.mipmap.icon_prepare_default;
            }
        }
        holder.title.setText(gi.title);
        // The icon is applied as the ImageView's background, not its image source.
        holder.icon.setBackgroundResource(gi.iconRes);
        return convertView;
    }

    public static class ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public ImageView icon;
    }
}
