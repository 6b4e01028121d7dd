/*
 * Builds a page once, like TextImagePage, but with a LinearLayout root, and adds two empty
 * TextViews after every text row as spacing. Each string becomes a dot-and-text row in which every
 * ☆ is drawn as a centered cast icon. Each image resource becomes an ImageView in the image
 * container. The root is cached, so the rows and spacers are added only on the first call.
 */
package app.ui.page;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevik.howtocast.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextPageWithSpacers implements PageProvider {
    public int[] textResIds;
    public int[] imageResIds = new int[]{};
    public int layoutRes = R.layout.h_view_item2;
    public Context context;
    public LinearLayout root = null;
    public LinearLayout textContainer, imageContainer;

    public TextPageWithSpacers(Context context, int[] textResIds, int[] imageResIds) {
        this.context = context;
        this.textResIds = textResIds;
        this.imageResIds = imageResIds;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (root == null) {
            // The cast requires the layout's root element to be a LinearLayout.
            root = (LinearLayout) inflater.inflate(layoutRes, null);
            textContainer = root.findViewById(R.id.ll_page_text);

            for (int res : textResIds) {
                String str = context.getResources().getString(res);
                SpannableStringBuilder s = new SpannableStringBuilder(str);
                Pattern pattern = Pattern.compile("☆");
                Matcher matcher = pattern.matcher(str);
                LinearLayout item = null;
                // Each match covers exactly one character, so a string with two stars gets two
                // separate spans.
                while (matcher.find()) {
                    s.setSpan(new CenteredImageSpan(context, R.mipmap.icon_cast_default), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                item = (LinearLayout) inflater.inflate(R.layout.h_view_text, null);
                View dot = item.findViewById(R.id.iv_dot);
                dot.setBackgroundResource(R.drawable.text_dot);

                TextView text = item.findViewById(R.id.tv_text);
                text.setText(s);
                textContainer.addView(item);

                // Each text row is followed by two spacers, so 3 strings give the container 9
                // added children.
                textContainer.addView(createSpacer());
                textContainer.addView(createSpacer());
            }
            imageContainer = root.findViewById(R.id.ll_page_image);
            for (int res : imageResIds) {
                ImageView image = (ImageView) inflater.inflate(R.layout.h_view_image, null);
                image.setImageResource(res);
                imageContainer.addView(image);
            }
        }

        return root;
    }

    /**
     * Returns a new empty TextView on each call, since one view can be added to only one parent;
     * it has no layout params, so the container's defaults size it.
     */
    public final View createSpacer() {
        return new TextView(context);
    }
}
