/* Stand-in for the EaseUI module's EaseChatFragment (Easemob UI kit, not served by any registry): the chat screen
   with the user in the argument "userId", built in code: a title bar (back button, title, action button; they
   take the app's view ids btn_back / tv_slogan1 / btn_delete by name, as the subclass finds them there), the
   conversation's message list and the input menu. Typed text is sent as a TXT message and camera/gallery picks
   as an IMAGE message to toChatUsername through EMChatManager; new messages of this conversation refresh the list. */
package com.easemob.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.easeui.widget.EaseChatExtendMenu;
import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseChatMessageList;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EaseChatFragment extends Fragment implements EMEventListener {
    public interface EaseChatFragmentListener {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    public String toChatUsername;
    public EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected EaseChatFragmentListener chatFragmentListener;
    private TextView titleView;

    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener =
            new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {
                @Override
                public void onClick(int itemId, View view) {
                    if (chatFragmentListener != null) {
                        chatFragmentListener.onExtendMenuItemClick(itemId, view);
                    }
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        Button backButton = new Button(context);
        backButton.setText("返回");
        backButton.setId(appViewId("btn_back"));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView = new TextView(context);
        titleView.setId(appViewId("tv_slogan1"));
        Button actionButton = new Button(context);
        actionButton.setText("清空");
        actionButton.setId(appViewId("btn_delete"));
        actionButton.setVisibility(View.INVISIBLE);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyHistory();
            }
        });
        titleBar.addView(backButton);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(actionButton);

        messageList = new EaseChatMessageList(context);
        inputMenu = new EaseChatInputMenu(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private int appViewId(String name) {
        int id = getResources().getIdentifier(name, "id", getActivity().getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only "userId" is read here; EaseUI's fragment also reads a "chatType" argument for group
        // and chat-room conversations.
        toChatUsername = getArguments().getString("userId");
        initView();
        setUpView();
    }

    protected void initView() {
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
            }
        });
    }

    protected void setUpView() {
        titleView.setText(toChatUsername);
        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        conversation.markAllMessagesAsRead();
        EaseCustomChatRowProvider rowProvider = chatFragmentListener != null
                ? chatFragmentListener.onSetCustomChatRowProvider() : null;
        messageList.init(conversation, rowProvider, new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentListener != null && chatFragmentListener.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleLongClick(message);
                }
            }
        });
        registerExtendMenuItem();
    }

    /** Registers the extend-menu items; this stand-in has none of its own. */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentListener(EaseChatFragmentListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageList.refresh();
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventNewCMDMessage});
    }

    @Override
    public void onStop() {
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onStop();
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        // Only new messages of this chat are handled here. EaseUI's fragment also refreshes on
        // offline messages and on delivery and read acks, and has the notifier vibrate or play a
        // tone for messages from other chats.
        if (event.getEvent() != EMNotifierEvent.Event.EventNewMessage) {
            return;
        }
        EMMessage message = (EMMessage) event.getData();
        if (toChatUsername.equals(message.getFrom())) {
            conversation.markAllMessagesAsRead();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageList.refresh();
                }
            });
        }
    }

    public void sendMessage(EMMessage message) {
        if (chatFragmentListener != null) {
            chatFragmentListener.onSetMessageAttributes(message);
        }
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        messageList.refresh();
    }

    private void sendImageMessage(String localUrl) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        message.addBody(new ImageMessageBody(localUrl));
        message.setReceipt(toChatUsername);
        sendMessage(message);
    }

    /** Clears this conversation's messages. */
    public void emptyHistory() {
        // Clears at once, whereas EaseUI's fragment first asks for confirmation in a dialog.
        EMChatManager.getInstance().clearConversation(toChatUsername);
        messageList.refresh();
    }

    public void selectPicFromCamera() {
        // No output file is passed, so only a thumbnail comes back in the result. EaseUI's
        // fragment passes its own file as MediaStore.EXTRA_OUTPUT and sends that full-size
        // picture.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    public void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Without an output file the camera returns a small bitmap in the "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            File file = new File(getActivity().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            sendImageMessage(file.getPath());
        } else if (requestCode == REQUEST_CODE_LOCAL && data.getData() != null) {
            // The content uri string itself is sent as the local path, whereas EaseUI's fragment
            // first resolves the uri to a file path.
            sendImageMessage(data.getData().toString());
        }
    }

    public void onBackPressed() {
        getActivity().finish();
    }
}
