package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.databinding.ActivityFlickMomentBinding;


public class ChatOrFlickMomentActivity extends AppActivity {

    private ActivityFlickMomentBinding binding;

    private static final String TAG_CONVERSATION_ID = "conversation_id";
    private static final String TAG_OPPONENT_ID = "opponent_id";
    private static final String TAG_AVATAR_URL = "avatar_url";
    private static final String TAG_PLACE_ID = "place_id";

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
        App.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flick_moment);
    }
}
