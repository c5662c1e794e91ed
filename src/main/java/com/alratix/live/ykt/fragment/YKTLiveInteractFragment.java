/*
 * Runs the live-room chat panel. It reads session values from its arguments, opens an
 * InteractSocketClient, maps each known socket message type onto its content bean, adds some of
 * them to the shared messages list, and rebroadcasts all of them on EventBus as
 * LIVE_HU_DONG_MESSAGE. Outgoing text goes from sendComment to sendMessage to LiveRepository, and
 * MessageSendCallback handles the reply; when the socket is down, connectChat rebuilds it and
 * onConnect sends the stored inputText. CommentEvent network events gate sending and trigger
 * reconnects. The helper listeners and runnables in this package read and write its
 * package-private fields directly, and list and view changes from socket callbacks are posted to
 * the main looper.
 */
package com.alratix.live.ykt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.YKTInteractBean;
import com.alratix.bean.YKTInteractModel;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.KeyboardUtil;
import com.alratix.data.InteractSocketClient;
import com.alratix.data.net.ServerConfig;
import com.alratix.data.live.LiveRepository;
import com.alratix.databinding.YtkFragmentLiveInteractBinding;
import com.alratix.event.CommentEvent;
import com.alratix.live.ykt.LiveRoomActivity;
import com.alratix.live.ykt.adapter.YKTLiveInteractAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YKTLiveInteractFragment extends BaseFragment implements InteractSocketClient.InteractSocketListener {


    @Override
    protected int getLayoutId() {
        return R.layout.ytk_fragment_live_interact;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    YtkFragmentLiveInteractBinding binding;
    YKTLiveInteractAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; socket callbacks only add to it inside
     * main-looper posts.
     */
    List<YKTInteractBean> messages = new ArrayList<>();
    private String token;
    private int authentId;
    private int classId;
    private int coursewareId;
    private int userId;
    private LinearLayoutManager layoutManager;
    public  InteractSocketClient chatClient;
    /**
     * Text of the latest submission. It is cleared after a successful send and whenever
     * LiveStateRunnable disables input, and onConnect resends it if it is not empty.
     */
    String inputText;
    /**
     * Set by onLiveStateChanged when either flag is true, and it lets sendComment go ahead with
     * empty text.
     */
    private boolean hasPendingInput;
    /**
     * Own nickname, taken from an onlineNumChange while userId is not positive, and used to
     * recognise the user's own entry events.
     */
    private String selfUname;


    LiveRoomActivity liveRoomActivity;

    @Override
    protected void initListener() {
        super.initListener();
        // getArguments() is assumed non-null, so the fragment has to be created through
        // newInstance. connectChat runs here so chatClient exists before any send, resume or
        // destroy.
        Bundle arguments = getArguments();
        token = arguments.getString("token");
        authentId = arguments.getInt("authentId");
        classId = arguments.getInt("classId");
        coursewareId = arguments.getInt("coursewareId");
        userId = arguments.getInt("userId");
        connectChat();

    }

    /**
     * Set by NO_NET_WORK and cleared by IS_NET_WORK. While it is set, sends are refused and
     * onConnectError does not retry.
     */
    private boolean isNetworkBroken = false;

    @Override
    public void onConnectError() {
        if (!isNetworkBroken) {
            // Retries the socket on each connect error unless the network is flagged down.
            chatClient.socket.connect();
        }

    }

    /**
     * Set when a send starts and cleared by MessageSendCallback on failure.
     */
    boolean isSending;

    public void sendComment(String message) {
        if (ClickUtils.isFastDoubleClick()) return;
        if (isNetworkBroken) {
            showMessage("网络已断开，请检查网络连接");
            return ;
        }
        // While inputText still holds this exact text, the tap only clears the input box; for
        // example, submitting "hi" while inputText is still "hi" sends nothing.
        if (!TextUtils.isEmpty(inputText) && inputText.equals(message)) {
            liveRoomActivity.clearAskContent();
            return;
        }
        this.inputText = message;
        // Empty text passes only while hasPendingInput is set by onLiveStateChanged. When
        // socket.connected() is false, it shows loading and rebuilds the client, and onConnect then sends
        // the stored inputText.
        if (TextUtils.isEmpty(inputText) && !hasPendingInput) {
            showMessage("请先输入内容");
            return;
        } else if (!chatClient.socket.connected()) {
            showLoading();
            connectChat();
        } else {
            sendMessage();
        }
    }

    private void sendMessage() {
        // The record control stays disabled until MessageSendCallback re-enables it on either
        // outcome.
        isSending = true;
        liveRoomActivity.setRecordClickable(false);
        LiveRepository.getInstance().sendMessage(coursewareId, inputText, new MessageSendCallback(this));
    }


    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        // The host must be a LiveRoomActivity, or this cast throws ClassCastException.
        liveRoomActivity = (LiveRoomActivity) getActivity();
        binding.setFragment(this);
        adapter = new YKTLiveInteractAdapter(messages);
        binding.recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new InteractBottomScrollListener(this));
        // Every view under the root except EditText hides the keyboard on touch.
        setupUI(binding.rootLayout);
        // A second scroll listener: both hide the badge at the bottom, and only this one changes
        // autoScroll.
        binding.recyclerView.addOnScrollListener(new InteractAutoScrollListener(this));


    }

    public void connectChat() {
        // A client whose connected flag is set is reused with a fresh connect call. Otherwise,
        // including when there is no client yet, a new client is built and this fragment is
        // registered as its listener.
        if (null != chatClient && chatClient.connected) {
            chatClient.connect(ServerConfig.yunkeBase, token, "" + authentId, "" + coursewareId);
        } else {
            chatClient = new InteractSocketClient(ServerConfig.yunkeBase, token, "" + authentId, "" + coursewareId);
            chatClient.setListener(this);
        }
    }

    @Override
    public void onConnect() {
        // Closes the loading indicator shown by sendComment and sends any text stored while the
        // socket was down.
        dismissLoading();
        if (!TextUtils.isEmpty(inputText)) {
            sendMessage();
        }
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_new_message) {
            if (ClickUtils.isFastDoubleClick()) return;
            // Jumps to the last message and hides the badge.
            binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
            binding.tvNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //断开 socket 的连接
        chatClient.socket.disconnect();
    }

    @Subscribe
    public void onEventAction(CommentEvent messageEvent) {
        // NO_NET_WORK only sets the flag. IS_NET_WORK clears it and calls socket.disconnect() before
        // connectChat.
        if (messageEvent.getType() == CommentEvent.NO_NET_WORK) {
            isNetworkBroken = true;
        } else if (messageEvent.getType() == CommentEvent.IS_NET_WORK) {
            isNetworkBroken = false;
            if (null != chatClient) {
                chatClient.socket.disconnect();
                connectChat();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, reconnects the existing socket if it is not connected.
        if (null != chatClient && !chatClient.socket.connected()) {
            chatClient.socket.connect();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returns false so the touch still reaches the view's own handling.
            view.setOnTouchListener((v, event) -> {
                KeyboardUtil.hideKeyboard(getActivity());
                return false;
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recurses into each child so the whole view tree is covered.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * The keys must match those read in initListener, which reads the arguments without a null
     * check.
     */
    public static YKTLiveInteractFragment newInstance(String token, int authentId, int classId, int coursewareId, int userId) {
        YKTLiveInteractFragment fragment = new YKTLiveInteractFragment();
        Bundle args = new Bundle();
        args.putString("token", token);
        args.putInt("authentId", authentId);
        args.putInt("classId", classId);
        args.putInt("coursewareId", coursewareId);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays -1 until the first onlineNumChange is handled, then is 0 from then on.
     */
    private int enterState = -1;


    @Override
    public void onInteract(YKTInteractModel chatsBean) {

        // Copies the envelope's sendTime into the content bean that is stored and broadcast.
        chatsBean.getMsgContent().setSendTime(chatsBean.getSendTime());
        // msgType strings map to 0 through 4. An unknown type leaves -1, matches no case below,
        // and only the badge and scroll update at the end runs.
        int state = -1;
        switch (chatsBean.getMsgType()) {
            case "onlineNumChange":
                state = 0;
                break;
            case "forbidWords":
                state = 1;
                break;
            case "chatMsg":
                state = 2;
                break;
            case "liveStatus":
                state = 3;
                break;
            case "statusMsg":
                state = 4;
                break;
        }
        switch (state) {
            case 0:
                chatsBean.getMsgContent().setType(0);
                if (enterState == -1) {
                    //第一次
                    chatsBean.getMsgContent().setFirstEnter(true);
                }
                // The own nickname is captured only when userId is not positive and none is stored
                // yet, so the first such event defines it.
                if (userId > 0 || !TextUtils.isEmpty(selfUname)) {

                } else {
                    selfUname = chatsBean.getMsgContent().getUname();
                }
                // After the first event, entries that match the user are not listed: stuId equal
                // to userId (for example "42" for 42), or uname equal to selfUname. The first
                // event always goes on to the check below.
                if (enterState == 0 &&
                        ((userId > 0 && chatsBean.getMsgContent().getStuId().equals(userId + "")) ||
                                chatsBean.getMsgContent().getUname().equals(selfUname))) {
                } else {
                    // Other entries are listed only with onlineStatus 1 and either isShow or the
                    // first-entry flag.
                    if (chatsBean.getMsgContent().getOnlineStatus() == 1 && (chatsBean.getMsgContent().isShow() || chatsBean.getMsgContent().isFirstEnter())) {
                        // The list change and the adapter refresh are both posted to the main
                        // looper.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            messages.add(chatsBean.getMsgContent());
                            adapter.notifyDataSetChanged();
                        });
                    }

                }
                // Every onlineNumChange is broadcast whether or not it was listed.
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, chatsBean.getMsgContent()));
                enterState = 0;
                break;
            // forbidWords and chatMsg entries are always listed and broadcast.
            case 1:
                chatsBean.getMsgContent().setType(1);
                new Handler(Looper.getMainLooper()).post(() -> {
                    messages.add(chatsBean.getMsgContent());
                    adapter.notifyDataSetChanged();
                });
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, chatsBean.getMsgContent()));
                break;
            case 2:
                chatsBean.getMsgContent().setType(2);
                new Handler(Looper.getMainLooper()).post(() -> {
                    messages.add(chatsBean.getMsgContent());
                    adapter.notifyDataSetChanged();
                });
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, chatsBean.getMsgContent()));
                break;
            // liveStatus and statusMsg are only broadcast, never added to the list.
            case 3:
                chatsBean.getMsgContent().setType(3);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, chatsBean.getMsgContent()));
                break;
            case 4:
                chatsBean.getMsgContent().setType(4);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, chatsBean.getMsgContent()));
                break;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (null != layoutManager && null != adapter) {
                int visibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Badge rule: with the last visible item at 5 and 10 items, 10 - 5 = 5 > 2, so the
                // badge shows unless the keyboard is up. At 8 of 10 the gap is 2, so it hides.
                if (visibleItemPosition >= 2 && adapter.getData().size() - visibleItemPosition > 2) {
                    if (!KeyboardUtil.isKeyboardShowing(getActivity())) {
                        binding.tvNewMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvNewMessage.setVisibility(View.GONE);
                }
                // Scrolls to the newest item when following is on or the keyboard is showing.
                if (adapter.getData().size() > 0 && (autoScroll || KeyboardUtil.isKeyboardShowing(getActivity()))) {
                    binding.recyclerView.smoothScrollToPosition(adapter.getData().size() - 1);
                }
            }
        });

    }

    /**
     * Cleared by InteractAutoScrollListener on an upward scroll, and set again when scrolling
     * settles at the bottom.
     */
    boolean autoScroll = true;


    public void onLiveStateChanged(boolean changed, boolean isBan) {
        // hasPendingInput follows whether either flag is set, and LiveStateRunnable updates the
        // input box itself on the UI thread.
        if (changed || isBan) {
            hasPendingInput = true;
        } else {
            hasPendingInput = false;
        }
        getActivity().runOnUiThread(new LiveStateRunnable(this, changed, isBan));

    }
}
