/*
 * Shows the account's messages as a paged list with pull-to-refresh, load-more and tap-to-read.
 * initData asks the presenter for page pageNum; showMessageData receives each page, fills or
 * extends the adapter and advances pageNum. Refresh resets pageNum to 1, and
 * MessageLoadMoreListener requests whatever pageNum currently holds. A tap goes through
 * MessageItemClickListener, which stores clickedPosition and asks the presenter to mark the
 * message read. The presenter then calls onMessageRead, which redraws that row and opens the
 * message page. initData reads binding, so it depends on initView having run first.
 */
package com.alratix.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.MessageBean;
import com.alratix.common.model.MessageModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityMessageBinding;
import com.alratix.message.adapter.MessageAdapter;
import com.alratix.message.presenter.MessagePresenter;
import com.alratix.message.view.MessageView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageView, MessagePresenter> implements MessageView {


    private ActivityMessageBinding binding;
    /**
     * Next page to request: starts at 1, goes back to 1 on refresh, and grows by one only when a
     * non-empty page arrives.
     */
    int pageNum = 1;//页码
    private MessageAdapter adapter;
    /**
     * Starts empty and is handed to the adapter as its initial data.
     */
    private List<MessageBean> messages = new ArrayList<>();
    /**
     * Row last clicked; set by MessageItemClickListener and redrawn in onMessageRead.
     */
    int clickedPosition;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void initData() {
        presenter = new MessagePresenter(this);
        presenter.loadMessages(pageNum);

        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            presenter.loadMessages(pageNum);
            // Ends the refresh spinner after 5000 ms at the latest; showMessageData ends it sooner
            // when a response comes back.
            binding.refreshLayout.finishRefresh(5000);
        });
        adapter = new MessageAdapter(messages);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this, R.mipmap.no_message, "暂无消息"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new MessageLoadMoreListener(this), binding.recyclerView);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText("消息");
        binding.setClickHandler(this);
    }


    @Override
    public void onMessageRead(int id) {
        // The click listener already set this row's status to 1, so the redraw hides its unread
        // dot.
        adapter.notifyItemChanged(clickedPosition);
        // The message id and the saved account token are formatted into Urls.messageUrl to build
        // the page address.
        H5Activity.start(activity, false, "消息", String.format(Urls.messageUrl, id, AccountPrefs.getAccountToken()));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    @Override
    public void showMessageData(MessageModel.DataBean dataBean) {
        binding.refreshLayout.finishRefresh();
        // A null page or list returns here, after the spinner stops but before loadMoreComplete
        // runs.
        if (dataBean == null || dataBean.getList() == null)
            return;
        adapter.loadMoreComplete();
        if (dataBean.getList().size() > 0) {
            // Page 1 replaces the list and later pages append. For example, a refresh returning 10
            // items calls setNewData and moves pageNum to 2, so the next load-more asks for page
            // 2.
            if (pageNum == 1)
                adapter.setNewData(dataBean.getList());
            else
                adapter.addData(dataBean.getList());
            pageNum++;
        } else {
            // An empty page means there is nothing further, so load-more stops.
            adapter.loadMoreEnd();
        }
        // The server's last-page flag also stops load-more, even when this page had items.
        if (dataBean.isIsLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_message;
    }
}
