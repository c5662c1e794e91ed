/*
 * List entry that holds an image path and file; getItemType lets a multi-type BaseQuickAdapter
 * choose the row type.
 */
package com.alratix.feedback;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class FeedbackImageItemBean implements MultiItemEntity {
    public String path;

    public File file;

    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
