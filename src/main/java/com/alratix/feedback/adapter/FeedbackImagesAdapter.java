/*
 * Grid adapter for feedback images with two item types. Type 1 is the add-image tile, and type 2
 * shows a picked file with a delete button. Taps on del_image and imageView are passed to the host
 * as child clicks rather than handled here.
 */
package com.alratix.feedback.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.util.ImageLoader;
import com.alratix.feedback.FeedbackImageItemBean;

import java.util.List;

public class FeedbackImagesAdapter extends BaseMultiItemQuickAdapter<FeedbackImageItemBean, BaseViewHolder> {

    public FeedbackImagesAdapter(List<FeedbackImageItemBean> data) {
        super(data);

        addItemType(1, R.layout.item_feedback_image_add);
        addItemType(2, R.layout.item_feedback_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackImageItemBean item) {
        // Type 1 has no case, so its inflated layout is shown with nothing bound.
        switch (helper.getItemViewType()) {
            case 2:
                helper.addOnClickListener(R.id.del_image);
                helper.addOnClickListener(R.id.imageView);
                // A load failure is only logged, leaving the cell without an image.
                try {
                    ImageLoader.loadFileImage(mContext, item.file, helper.getView(R.id.imageView));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
