/*
 * Full-screen image gallery. onCreate reads a list of image strings and a start index from the
 * launching intent, then fills a ViewPager through PhotoViewAdapter and opens it at that index.
 * Page changes reported by the adapter go to ImageGalleryPageListener.
 */
package com.alratix.widget.htmltext;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.widget.htmltext.photoview.PhotoViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryActivity extends BaseActivity {
    private ViewPager viewPager;
    private List<String> images;
    private int position;

    private void initViewPager() {
        PhotoViewAdapter photoViewAdapter = new PhotoViewAdapter(this, images);
        photoViewAdapter.setOnItemChangeListener(new ImageGalleryPageListener(this));
        viewPager = findViewById(R.id.viewer);
        // Keeps up to three pages on each side of the current one alive, so nearby images stay
        // loaded while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(photoViewAdapter);
        // Runs after setAdapter, because the item count comes from the adapter; ViewPager clamps
        // an index outside the list to the nearest valid page.
        viewPager.setCurrentItem(this.position);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from getLayoutId, which subclasses can override.
        setContentView(getLayoutId());
        Intent intent = getIntent();
        // A missing "position" extra gives 0, and a missing "images" list becomes an empty list,
        // so the adapter never receives null.
        position = intent.getIntExtra("position", 0);
        images = intent.getStringArrayListExtra("images");
        if (images == null) images = new ArrayList<>();
        // Runs last because the adapter and the start page depend on the extras read above.
        initViewPager();
    }

    @Override
    public void onClick(View view) {

    }

    protected int getLayoutId() {
        return R.layout.activity_touch_gallery;
    }
}
