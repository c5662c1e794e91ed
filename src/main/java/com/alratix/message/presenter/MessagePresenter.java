package com.alratix.message.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.message.view.MessageView;

/**
 * Uses the shared ApiManager instance rather than creating its own.
 */
public class MessagePresenter extends BasePresenter<MessageView> {

    private final ApiManager dataManager;

    public MessagePresenter(MessageView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * The result arrives asynchronously through MessageResultCallback.
     */
    public void loadMessages(int pageNum) {
        dataManager.getMessageList(pageNum, new MessageResultCallback(this));
    }

    /**
     * The id is used both as the request key and as the message id passed back to the view.
     */
    public void markAsRead(int id) {
        dataManager.readNewsMessage(id, new MessageActionCallback(this, id));
    }
}
