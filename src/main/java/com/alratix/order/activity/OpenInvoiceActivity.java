/*
 * Hosts two invoice tabs, invoices that can be issued and invoices already issued, in a ViewPager
 * under a tab indicator. initView inflates the layout, sets the title and looks up the pager.
 * initData then fills the titles and fragments and attaches the pager adapter and the indicator,
 * so it depends on initView having run first.
 */
package com.alratix.order.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityOpenInvoiceBinding;
import com.alratix.order.fragment.CanOpenInvoiceFragment;
import com.alratix.order.fragment.InvoiceFragment;
import com.alratix.widget.NavigatorFactory;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class OpenInvoiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOpenInvoiceBinding binding;
    public static OpenInvoiceActivity instance;
    private ViewPager viewPager;
    private List<String> titles = new ArrayList();
    /**
     * Kept in the same index order as titles, so tab 0 is CanOpenInvoiceFragment and tab 1 is
     * InvoiceFragment.
     */
    List<Fragment> fragments = new ArrayList();

    @Override
    protected void initData() {
        super.initData();
        // The two add calls here and the two fragment adds below must stay paired by index; adding
        // a title without a fragment would put a label on the indicator that has no page.
        this.titles.add("可开发票");
        this.titles.add("已开发票");
        this.fragments.add(CanOpenInvoiceFragment.newInstance());
        this.fragments.add(InvoiceFragment.newInstance());
        this.viewPager.setAdapter(new OpenInvoicePagerAdapter(this, getSupportFragmentManager()));
        this.binding.indicator.setNavigator(NavigatorFactory.createNavigator(this.activity, this.binding.viewPager, this.titles));
        // The pager must already have its adapter when it is bound, so this call comes after
        // setAdapter.
        ViewPagerHelper.bind(this.binding.indicator, this.viewPager);
    }

    protected int getLayoutId() {
        return R.layout.activity_open_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        this.binding = DataBindingUtil.setContentView(this.activity, getLayoutId());
        this.binding.includeTitle.setTitleData(this);
        this.binding.includeTitle.tvTitle.setText("开具发票");
        this.viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled here; it simply finishes the activity.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
