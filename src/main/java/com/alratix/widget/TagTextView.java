/*
 * setContentAndTag builds an off-screen TextView styled as the label, measures and lays it out,
 * draws it into a bitmap, and places that bitmap over the label's characters in a SpannableString.
 * The short overload uses 5 dp horizontal and 2 dp vertical padding. Each call makes a new bitmap
 * and replaces the whole text.
 */
package com.alratix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text led by a small label (e.g. 精选评论): the label is drawn on its background into an image
 * that stands in front of the content.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(Context context, String content, String tag, int tagBackground, int tagColor, int tagTextSize) {
        setContentAndTag(context, content, tag, tagBackground, tagColor, tagTextSize, 5, 2);
    }

    /**
     * @param tagTextSize        label text size in sp
     * @param paddingHorizontal  label padding left and right, in dp
     * @param paddingVertical    label padding top and bottom, in dp
     */
    public void setContentAndTag(Context context, String content, String tag, int tagBackground, int tagColor,
                                 int tagTextSize, int paddingHorizontal, int paddingVertical) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView tagView = new TextView(context);
        tagView.setText(tag);
        // tagColor is a colour resource id resolved here, and tagBackground a drawable resource
        // id.
        tagView.setTextColor(ContextCompat.getColor(context, tagColor));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize);
        tagView.setBackgroundResource(tagBackground);
        // Padding goes from dp to pixels, truncated; e.g. at density 3, 5 dp gives 15 px.
        int h = (int) (paddingHorizontal * density);
        int v = (int) (paddingVertical * density);
        tagView.setPadding(h, v, h, v);
        // Unspecified specs let the detached label take its natural size with no parent limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagView.measure(spec, spec);
        // At least 1 px, because a bitmap of zero width or height cannot be created.
        int width = Math.max(1, tagView.getMeasuredWidth());
        int height = Math.max(1, tagView.getMeasuredHeight());
        // Layout gives the view its bounds; without it, draw would paint nothing.
        tagView.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        tagView.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds match the bitmap, so the span takes the label's exact size.
        drawable.setBounds(0, 0, width, height);

        // The label and one space lead the text; the image span covers the label's characters.
        SpannableString text = new SpannableString(tag + " " + (content == null ? "" : content));
        // Baseline alignment puts the image's bottom on the text baseline, in front of the space
        // and content.
        text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
