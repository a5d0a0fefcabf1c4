/*
 * Shows the messages of one conversation as a chat list with two row layouts, one for the current
 * user's messages and one for the other party's. setChatMessages stores the conversation and
 * copies its messages, and addChatMessage appends one more message at the end. getItemViewType
 * asks ChatUtil whether a message is the opponent's, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills in the avatar, time and text, reading avatars and the opponent's
 * name from the stored conversation, so setChatMessages must run before any row binds.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.ChatActivity;
import com.torvovik.flickmyhouse.android.activities.ProfileActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewChatMessageMyBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewChatMessageOtherUserBinding;
import com.torvovik.flickmyhouse.android.model.ChatMessage;
import com.torvovik.flickmyhouse.android.model.Conversation;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.ChatUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ChatMessagesAdapter";

    private ChatActivity activity;
    private List<ChatMessage> chatMessages = new ArrayList<>();
    /**
     * The source for avatars, the opponent's name and the tenant id at bind time.
     */
    private Conversation conversation;

    public ChatMessagesAdapter(ChatActivity activity) {
        this.activity = activity;
    }

    public void setChatMessages(Conversation conversation) {
        this.conversation = conversation;
        chatMessages.clear();
        // A null message list leaves the adapter empty but still stores the conversation.
        if (conversation.getMessages() != null) {
            chatMessages.addAll(conversation.getMessages());
        }
        notifyDataSetChanged();
    }

    public void addChatMessage(ChatMessage chatMessage) {
        // Inserting at index size appends the message at the end. The notify index is the new last
        // slot: 4 messages become 5, and index 4 is announced.
        chatMessages.add(chatMessages.size(), chatMessage);
        notifyItemInserted(chatMessages.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which only yields 0 or 1.
        if (viewType == MyMessageHolder.VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_chat_message_my, parent, false);
            return new MyMessageHolder(v);
        } else if (viewType == OtherUserMessageHolder.VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_chat_message_other_user, parent, false);
            return new OtherUserMessageHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage chatMessage = chatMessages.get(position);

        if (holder instanceof MyMessageHolder) {
            MyMessageHolder myMessageHolder = (MyMessageHolder) holder;

            // Avatars are loaded with noCaching and centre-cropped, with the user placeholder
            // shown until the image arrives.
            new ImageLoader()
                    .url(ChatUtil.getMyUserPicUrl(conversation))
                    .noCaching()
                    .placeholderRes(R.drawable.user_placeholder)
                    .centerCrop()
                    .into(myMessageHolder.binding.imageViewUserPic)
                    .load();

            myMessageHolder.binding.textViewTime.setText(ChatUtil.getTimestamp(chatMessage));
            myMessageHolder.binding.textViewMessage.setText(chatMessage.getContent());

        } else if (holder instanceof OtherUserMessageHolder) {
            OtherUserMessageHolder otherUserMessageHolder = (OtherUserMessageHolder) holder;

            new ImageLoader()
                    .url(ChatUtil.getOpponentUserPicUrl(conversation))
                    .noCaching()
                    .placeholderRes(R.drawable.user_placeholder)
                    .centerCrop()
                    .into(otherUserMessageHolder.binding.imageViewUserPic)
                    .load();

            otherUserMessageHolder.binding.textViewTime.setText(ChatUtil.getTimestamp(chatMessage));
            otherUserMessageHolder.binding.textViewMessage.setText(chatMessage.getContent());
            otherUserMessageHolder.binding.textViewName.setText(ChatUtil.getOpponentName(conversation));

            // Only owners get a tappable opponent avatar, and the tap opens the tenant profile for
            // the conversation's tenant id.
            if (AppSettings.isUserOwner(activity)) {
                otherUserMessageHolder.binding.imageViewUserPic.setOnClickListener(v -> {
                    ProfileActivity.openTenantProfileAsOwner(activity, conversation.getTenantId(), null);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Opponent messages map to 1 and all others map to 0. The two holders' VIEW_TYPE constants
        // must stay distinct for onCreateViewHolder to pick the right layout.
        return ChatUtil.isChatMessageOpponents(chatMessages.get(position)) ? OtherUserMessageHolder.VIEW_TYPE : MyMessageHolder.VIEW_TYPE;
    }

    private class MyMessageHolder extends RecyclerView.ViewHolder {
        /**
         * Must match the value getItemViewType returns for the current user's messages.
         */
        static final int VIEW_TYPE = 0;

        public ViewChatMessageMyBinding binding;

        MyMessageHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class OtherUserMessageHolder extends RecyclerView.ViewHolder {
        /**
         * Must match the value getItemViewType returns for opponent messages.
         */
        static final int VIEW_TYPE = 1;

        public ViewChatMessageOtherUserBinding binding;

        OtherUserMessageHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
