/*
 * Builds a page once from string and image resources and caches its root, so later calls return
 * the same view tree. Each string becomes a row with a dot and its text, where every ☆ character
 * is drawn as an inline, vertically centered cast icon. Each image resource becomes an ImageView
 * in the image container below. Both arrays are read in order and must not be null.
 */
package app.ui.page;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevik.howtocast.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextImagePage implements PageProvider {
    public int[] textResIds;
    public int[] imageResIds = new int[]{};
    public int layoutRes = R.layout.h_view_page1;
    public Context context;
    public FrameLayout root = null;
    public LinearLayout textContainer, imageContainer;

    public TextImagePage(Context context, int[] textResIds, int[] imageResIds) {
        this.context = context;
        this.textResIds = textResIds;
        this.imageResIds = imageResIds;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        if (root == null) {
            // The cast requires the layout's root element to be a FrameLayout.
            root = (FrameLayout) inflater.inflate(layoutRes, null);
            textContainer = root.findViewById(R.id.ll_page_text);

            for (int res : textResIds) {
                String str = context.getResources().getString(res);
                SpannableStringBuilder s = new SpannableStringBuilder(str);
                // Each match covers exactly one character, so a string with two stars gets two
                // separate spans over those characters.
                Pattern pattern = Pattern.compile("☆");
                Matcher matcher = pattern.matcher(str);
                LinearLayout item = null;
                while (matcher.find()) {
                    s.setSpan(new CenteredImageSpan(context, R.mipmap.icon_cast_default), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Rows are added in the order of textResIds, after any children already in the
                // container.
                item = (LinearLayout) inflater.inflate(R.layout.h_view_text, null);
                View dot = item.findViewById(R.id.iv_dot);
                dot.setBackgroundResource(R.drawable.text_dot);

                TextView text = item.findViewById(R.id.tv_text);
                text.setText(s);
                textContainer.addView(item);
            }
            imageContainer = root.findViewById(R.id.ll_page_image);
            // An empty array adds no images and leaves the container as inflated.
            for (int res : imageResIds) {
                ImageView image = (ImageView) inflater.inflate(R.layout.h_view_image, null);
                image.setImageResource(res);
                imageContainer.addView(image);
            }
        }

        return root;
    }
}
