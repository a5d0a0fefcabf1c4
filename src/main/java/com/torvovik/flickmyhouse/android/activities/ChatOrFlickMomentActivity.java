/*
 * Both static openers start the screen from the application context, which is why they add
 * FLAG_ACTIVITY_NEW_TASK; one carries the other user's avatar URL, the other the skip flag
 * instead. onCreate checks the skip flag before any layout is inflated, and every way out goes
 * through openChat, which hands the conversation, opponent and place ids on to ChatActivity and
 * finishes this activity, so Back from the chat does not return here.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.databinding.ActivityFlickMomentBinding;

/**
 * The match moment (both users' pictures); a tap goes on to the chat. Opened to skip to chat, it
 * opens the chat at once.
 */
public class ChatOrFlickMomentActivity extends AppActivity {

    private ActivityFlickMomentBinding binding;

    /**
     * These keys are written by the openers and read in onCreate and openChat; changing one on
     * only one side silently loses that value.
     */
    private static final String TAG_CONVERSATION_ID = "conversation_id";
    private static final String TAG_OPPONENT_ID = "opponent_id";
    private static final String TAG_AVATAR_URL = "avatar_url";
    private static final String TAG_PLACE_ID = "place_id";
    private static final String TAG_SKIP_TO_CHAT = "skip_to_chat";

    public static void open(String conversationId, String opponentId, String avatarUrl, String placeId) {
        Intent intent = new Intent(App.getContext(), ChatOrFlickMomentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TAG_CONVERSATION_ID, conversationId);
        intent.putExtra(TAG_OPPONENT_ID, opponentId);
        intent.putExtra(TAG_AVATAR_URL, avatarUrl);
        intent.putExtra(TAG_PLACE_ID, placeId);
        App.getContext().startActivity(intent);
    }

    public static void openSkipToChat(String conversationId, String opponentId, String placeId) {
        Intent intent = new Intent(App.getContext(), ChatOrFlickMomentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TAG_CONVERSATION_ID, conversationId);
        intent.putExtra(TAG_OPPONENT_ID, opponentId);
        intent.putExtra(TAG_PLACE_ID, placeId);
        // No avatar URL is put here, since this path never shows the pictures.
        intent.putExtra(TAG_SKIP_TO_CHAT, true);
        App.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first so the skip path returns before setContentView; binding then stays null
        // and nothing after this branch may use it.
        if (getIntent().getBooleanExtra(TAG_SKIP_TO_CHAT, false)) {
            openChat();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flick_moment);
        new ImageLoader().url(App.getUser().getPhoto()).placeholderRes(R.drawable.user_placeholder).into(binding.imageViewUserPicMe).load();
        new ImageLoader().url(getIntent().getStringExtra(TAG_AVATAR_URL)).placeholderRes(R.drawable.user_placeholder).into(binding.imageViewUserPicOtherUser).load();
        // The whole root view is the tap target.
        binding.getRoot().setOnClickListener(view -> openChat());
    }

    private void openChat() {
        // The three ids are read back from this activity's own intent, so both the skip path and
        // the tap path pass the same values on.
        ChatActivity.open(this, getIntent().getStringExtra(TAG_CONVERSATION_ID), getIntent().getStringExtra(TAG_OPPONENT_ID), getIntent().getStringExtra(TAG_PLACE_ID));
        finish();
    }
}
