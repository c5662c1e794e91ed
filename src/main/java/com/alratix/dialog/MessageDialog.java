/*
 * Modal notice that shows a title for a batch of home messages and acts on its confirm button in
 * one of two ways. In mode 1 it passes every message id to a MessageH5Dialog, which pages through
 * the full messages. In any other mode it reports only the first message's id as read through
 * ApiManager. Either way the notice then closes, and back and outside touches cannot dismiss it.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.model.HomeMessageListModel.HomeMessageModel;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogMessageBinding;

import java.util.ArrayList;

/**
 * 消息通知Dialog
 */
public class MessageDialog extends BaseDialog {

    private String title;
    private ArrayList<HomeMessageModel> messages;
    /**
     * Filled from messages in initViews and handed to MessageH5Dialog; it is cleared first so a
     * repeated initViews does not duplicate ids.
     */
    private ArrayList<Integer> messageIds = new ArrayList<>();
    /**
     * Ids reported as read in non-detail mode; the constructor puts only the first message's id
     * here.
     */
    private ArrayList<Integer> readIds = new ArrayList<>();
    private DialogMessageBinding binding;
    private int mode;
    private MessageH5Dialog h5Dialog;

    /**
     * messages must be non-empty, because get(0) throws on an empty list.
     */
    public MessageDialog(@NonNull Activity activity, String title, ArrayList<HomeMessageModel> messages, int mode) {
        super(activity);
        this.title = title;
        //获取第一个
        readIds.add(messages.get(0).getId());
        this.messages = messages;
        this.mode = mode;
    }

    private void submitReadIds() {
        // Converts the list to the Integer array that updatePcMsg takes; the reply goes to
        // MessageDialogCallback.
        ApiManager.getInstance().updatePcMsg(readIds.toArray(new Integer[readIds.size()]), new MessageDialogCallback(this));
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.ivIcon.setVisibility(mode == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.tvConfirm.setText(mode == 1 ? getString(R.string.look_detail) : "已读");
        // The ic_message_bg background is used only in mode 1 with more than one message. For
        // example, mode 1 with 3 messages gets it, and mode 1 with 1 message gets the plain white
        // rounded background.
        binding.rlMessage.setBackground(ContextCompat.getDrawable(activity, mode == 1 && messages.size() > 1 ? R.drawable.ic_message_bg : R.drawable.bg_white_5dp));
        binding.tvContent.setText(title);
        messageIds.clear();
        for (int i = 0; i < messages.size(); i++) {
            messageIds.add(messages.get(i).getId());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_go_next:
                if (mode == 1) {
                    // The null check keeps a repeated tap on this instance from creating a second
                    // detail dialog.
                    if (h5Dialog == null) {
                        h5Dialog = new MessageH5Dialog(activity, messageIds);
                        h5Dialog.showSafely();
                    }
                } else {
                    submitReadIds();
                }
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message;
    }
}
