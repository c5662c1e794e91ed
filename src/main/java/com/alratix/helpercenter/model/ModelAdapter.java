/*
 * Carries a public item type that multi-item adapters read through getItemType to choose a row
 * layout for the entry.
 */
package com.alratix.helpercenter.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ModelAdapter implements MultiItemEntity {
    public int itemType;


    @Override
    public int getItemType() {
        return itemType;
    }


}
