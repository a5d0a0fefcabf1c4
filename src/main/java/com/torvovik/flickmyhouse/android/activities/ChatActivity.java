/*
 * Shows one chat conversation tied to a place, lets the user send messages, marks the opponent's
 * messages as read and offers a menu action that rejects the tenant. Callers start it for a
 * result; onCreate binds views, and every onResume fetches the messages once and then polls every
 * 2 seconds until the next pause. Each fetched conversation is sorted and redrawn only when its
 * message count differs from what the adapter holds. A static marker, shared by all instances,
 * records the conversation on screen so that an ID-only open of the same conversation starts a
 * copy that finishes at once. A successful rejection returns RESULT_OK with a flag that callers
 * read through isRejected.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.ChatMessagesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityChatBinding;
import com.torvovik.flickmyhouse.android.model.ChatMessage;
import com.torvovik.flickmyhouse.android.model.Conversation;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.ChatUtil;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatActivity extends AppActivity {

	private static final String TAG = "ChatActivity";

	private static final String TAG_CONVERSATION_ID = "conversationId";
	private static final String TAG_OTHER_USER_ID = "otherUserId";
	private static final String TAG_PLACE = "place";
	private static final String TAG_REJECTED = "rejected";
	/**
	 * Static, so it outlives each activity instance; it is set in onCreate and cleared in
	 * onDestroy.
	 */
	private static String lastOpenedConversationId;

	private static final String TAG_DUPLICATE = "duplicate";

	private static final int INITIAL_SCROLL_DELAY_MILLIS = 500;
	private static final int CHAT_MESSAGES_POLLING_INTERVAL_MILLIS = 2000;
	/**
	 * Request code used for every launch, so callers can match the result in onActivityResult.
	 */
	private static final int CODE = 22;

	private ActivityChatBinding binding;

	/**
	 * ID of the opponent message most recently sent to the read endpoint, kept so that later polls
	 * do not send the same read again.
	 */
	private String lastOpponentMessageId;

	public static boolean isConversationAlreadyOpened(String conversationId) {
		// A null ID never counts as open, even when the marker itself is null.
		return conversationId != null? conversationId.equals(lastOpenedConversationId): false;
	}
	/**
	 * This overload never sets the duplicate flag, so a launch with a full Place always shows the
	 * chat.
	 */
	public static void open(AppActivity openingActivity,
                            String conversationId,
                            String otherUserId,
                            Place place) {
		Intent intent = new Intent(openingActivity, ChatActivity.class);
		intent.putExtra(TAG_CONVERSATION_ID, conversationId);
		intent.putExtra(TAG_OTHER_USER_ID, otherUserId);
		intent.putExtra(TAG_PLACE, place);
		openingActivity.startActivityForResult(intent, CODE);
	}

	/**
	 * Opens the chat for a place known only by its ID
	 */
	public static void open(AppActivity openingActivity,
                            String conversationId,
                            String otherUserId,
                            String placeId) {
		Intent intent = new Intent(openingActivity, ChatActivity.class);
		intent.putExtra(TAG_CONVERSATION_ID, conversationId);
		intent.putExtra(TAG_OTHER_USER_ID, otherUserId);
		intent.putExtra(TAG_PLACE, new Place(placeId));
		// Only flags the intent; the new instance closes itself in onCreate.
		if (isConversationAlreadyOpened(conversationId)) {
			// Prevents accidental/unnecessary opening of chat with same conversation
			intent.putExtra(TAG_DUPLICATE, true);
			Log.d(TAG, "This conversation already was opened, will close when created");
		}
		openingActivity.startActivityForResult(intent, CODE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Finishes before the layout is bound or the marker is touched, so the chat already on
		// screen keeps its marker.
		if (isDuplicate()) {
			finish();
			return;
		}

		binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
		lastOpenedConversationId = getConversationId();
		bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.empty);

		bindViews();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, and the polling subscription ends at PAUSE, so at most one polling
		// stream is active at a time.
		loadData();
	}

	private void bindViews() {
		binding.recyclerViewChatMessages.setAdapter(new ChatMessagesAdapter(this));
		((LinearLayoutManager) binding.recyclerViewChatMessages.getLayoutManager()).setStackFromEnd(true);

		binding.buttonSend.setOnClickListener(view -> sendMessageIfValid());

		// focus on message input field
		new Handler().post(() -> binding.editTextMessage.requestFocus());

		// scroll to last message after a short delay
		new Handler().postDelayed(() -> scrollToLatestMessage(), INITIAL_SCROLL_DELAY_MILLIS);

		RxTextView.editorActionEvents(binding.editTextMessage).asObservable()
				.subscribe(
						event -> sendMessageIfValid(),
						e -> {
							Log.e(TAG, "editor action error", e);
						});
	}

	private void loadData() {
		// Fetched immediately because the interval emits its first tick only after one full
		// period.
		getChatMessages();

		// Also fetch messages periodically
		Observable.interval(CHAT_MESSAGES_POLLING_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
				.subscribe(
						tick -> {
							getChatMessages();
						},

						e -> {
							Log.e(TAG, "Failed to poll chat messages", e);
						});
	}

	private void getChatMessages() {
		Log.d(TAG, "Periodical messages polling - now");

		// Bound to DESTROY rather than PAUSE, so a request already in flight still delivers after
		// the screen pauses.
		App.getApi().getChatMessages(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), getConversationId())
				.compose(NetworkUtil.onceInBackground())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
				.map(this::sortConversationMessages)
				.subscribe(
						this::handleChatMessagesResult,
						this::handleChatMessagesFailure
                );
	}



	/**
	 * Returns the same object it was given; a null conversation passes through unchanged.
	 */
	private Conversation sortConversationMessages(Conversation conversation) {
		if (conversation != null) {
			ChatUtil.sortMessagesByDateAscending(conversation.getMessages());    //sort messages
		}

		return conversation;
	}

	private void handleChatMessagesResult(Conversation conversation) {
		if (conversation != null && !conversation.isBlocked()) {
			binding.editTextMessage.setVisibility(View.VISIBLE);
			binding.buttonSend.setVisibility(View.VISIBLE);

			// focus on message input field
			binding.editTextMessage.requestFocus();
		} else {	//Conversation missing or blocked
			binding.editTextMessage.setVisibility(View.GONE);
			binding.buttonSend.setVisibility(View.GONE);

			KeyboardUtil.hideKeyboard(this);
		}

		if (conversation != null) {
			setToolbarDoubleTitle(ChatUtil.getOpponentName(conversation), conversation.getPlaceTitle());
		}

		// Redraws only when the message count differs from the adapter's item count, or when the
		// list is null. For example, with 5 rows shown, a poll returning 5 messages changes
		// nothing, while 6 replaces the list, scrolls and sends a read.
		if (conversation != null && (conversation.getMessages()==null || conversation.getMessages().size() != getMessagesCount())) {
			((ChatMessagesAdapter) Objects.requireNonNull(binding.recyclerViewChatMessages.getAdapter())).setChatMessages(conversation);
			scrollToLatestMessage();
			readLastOpponentMessages(conversation.getId(), conversation.getMessages());
		}
	}

	private void handleChatMessagesFailure(Throwable e) {
		SnackbarUtil.showRetrySnackbarMessage(this,
				getString(R.string.cannot_load_messages),
				SnackbarUtil.LENGTH_INDEFINITE,
				getString(R.string.retry),
				view -> getChatMessages());
	}

	private int getMessagesCount() {
		return binding.recyclerViewChatMessages.getAdapter().getItemCount();
	}

	private void scrollToLatestMessage() {
		// The early return avoids asking for position -1 on an empty list.
		if (getMessagesCount() == 0) {
			return;
		}

		// Posted to the next main-loop pass, so the scroll runs after the current adapter change.
		new Handler().post(() -> binding.recyclerViewChatMessages.smoothScrollToPosition(getMessagesCount() - 1));
	}

	private void sendMessageIfValid() {
		String message = binding.editTextMessage.getText().toString().trim();

		if (message.isEmpty()) {
			Log.w(TAG, "Nothing to send");
			return;
		}

		// Owners always pass this check; a tenant with an invalid subscription gets a dialog and
		// no request is made.
		if ((!AppSettings.isUserOwner(this)) && !SubscriptionUtil.isSubscriptionValid()) {
			Log.w(TAG, "Tenant subscription expired according to subscription time");
			SubscriptionUtil.showSubscriptionExpiredDialog(this, R.string.subscription_expired_renew);
			return;
		}

		// Disabled to block double sends until the success or failure handler enables it again.
		binding.buttonSend.setEnabled(false);

		// The recipient ID is sent only for owners, tenants pass null; the error callback handles
		// the 401 and 403 responses.
		App.getApi((isErrorResponse, code) -> handleErrorCodes(isErrorResponse, code))
				.sendChatMessage(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), message, getPlace().getId(), (AppSettings.isUserOwner(this)) ? getOtherUserId() : null)
				.compose(NetworkUtil.onceInBackground())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
				.subscribe(
						resultMessage -> handleMessageSendingResult(resultMessage, message),
						this::handleMessageSendingFailure);
	}

	private void handleMessageSendingResult(ResultMessage resultMessage, String message) {
		MixpanelUtil.collectData("UserDidSendMessage", "conversation_id", getConversationId());

		Log.d(TAG, "Message sent");

		// clear previous message
		binding.editTextMessage.setText("");
		binding.buttonSend.setEnabled(true);

		// add the new message to chat messages list immediately
		ChatMessagesAdapter adapter = (ChatMessagesAdapter) binding.recyclerViewChatMessages.getAdapter();
		// Appended locally, stamped with the current time, so the sent message shows at once
		// without waiting for the next poll.
		ChatMessage newMessage = new ChatMessage((AppSettings.isUserOwner(this) ? "Owner" : "Tenant"),
                String.valueOf(System.currentTimeMillis()),
                String.valueOf(System.currentTimeMillis()),
                true,
                message);	//message from me = read
		adapter.addChatMessage(newMessage);

		// scroll to the latest position
		scrollToLatestMessage();
	}

	private void handleErrorCodes(boolean isErrorResponse, int code){

		// A 401 forces logout only when flagged as an error response; a 403 shows the
		// non-cancelable dialog whatever the flag, posted to the UI thread.
		if(isErrorResponse && code == 401) {
			Log.e(TAG, "Unauthorized API call. Logging out, forced...");
			App.logOutAndOpenLoginScreenWithForcedMessage();
		} else if (code==403) {
			runOnUiThread(() -> new MaterialDialog.Builder(this)
					.title(R.string.subscription_expired_renew)
					.positiveText(R.string.ok)
					.cancelable(false)
					.show());
		}

	}

	private void handleMessageSendingFailure(Throwable e) {
		binding.buttonSend.setEnabled(true);

		// Retry reads the input field again, which still holds the text because it is cleared only
		// after a successful send.
		SnackbarUtil.showRetrySnackbarMessage(this,
				getString(R.string.cannot_send_message),
				SnackbarUtil.LENGTH_LONG,
				getString(R.string.retry),
				v -> sendMessageIfValid());
	}

	private void readLastOpponentMessages(String conversationId, List<ChatMessage> messages) {
		if (messages == null) {
			return;
		}

		// first look for the newest opponent's message not read yet that wasn't handled yet
		for (int i = messages.size() - 1; i >= 0; i--) {
			// The first pass wants the newest opponent message that is unread, has an ID and is
			// not the last one handled. For example, with [A opponent read, B mine, C opponent
			// unread], C is chosen and lastOpponentMessageId becomes C's ID.
			if (messages.get(i)!=null && ChatUtil.isChatMessageOpponents(messages.get(i)) && !messages.get(i).isRead() && messages.get(i).getId() != null && !messages.get(i).getId().equals(lastOpponentMessageId)) {
				lastOpponentMessageId = messages.get(i).getId();
				Log.d(TAG, "New opponent's messages detected, reading them");
				readMessages(conversationId, messages.get(i).getId());
				return;	// stop as soon as we found new messages
			}
		}

		// if none found, take the newest opponent's message that wasn't handled yet
		for (int i = messages.size() - 1; i >= 0; i--) {
			if (messages.get(i)!=null && ChatUtil.isChatMessageOpponents(messages.get(i)) && messages.get(i).getId() != null && !messages.get(i).getId().equals(lastOpponentMessageId)) {
				lastOpponentMessageId = messages.get(i).getId();
				Log.d(TAG, "New opponent's messages detected (all of them), reading them");
				readMessages(conversationId, messages.get(i).getId());
				return;	// stop as soon as we found new messages
			}
		}
	}

	/**
	 * Sends a single message ID; the success and failure handlers only log.
	 */
	private void readMessages(String conversationId, String messageId) {
		App.getApi().readChatMessages(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), conversationId, messageId)
				.compose(NetworkUtil.onceInBackground())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
				.subscribe(
						this::handleMessagesReadingResult,
						this::handleMessagesReadingFailure);
	}

	private void handleMessagesReadingResult(ResultMessage resultMessage) {
		Log.d(TAG, "Opponent's new messages read");
	}

	private void handleMessagesReadingFailure(Throwable e) {
		Log.d(TAG, "Opponent's new messages reading error", e);
	}


	/*
	 * toolbar options
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource depends on whether the user is an owner or a tenant.
		getMenuInflater().inflate(AppSettings.isUserOwner(this) ? R.menu.chat_owner : R.menu.chat_tenant, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_place:
				// A Place built from an ID alone, as the ID-only open does, has no description and
				// so is fetched first.
				if (getPlace().getDescription() == null) { // if we have a place instance with just its ID, we must load it from API
					Log.w(TAG, "Loading place because no valid place was provided");
					loadAndOpenPlace(getPlace().getId());
				} else {
					PlaceDetailsActivity.openViewOnly(this, getPlace());
				}
				return true;
			case R.id.action_reject:
				askRejectTenantAndClose();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	private void loadAndOpenPlace(String placeId) {
		App.getApi().getPlace(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), placeId)
				.compose(NetworkUtil.onceInBackground())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
				.compose(progressDialogOnObservable())
				.subscribe(
						this::handleLoadedPlace,
						this::handlePlaceLoadingFailure);
	}

	private void handleLoadedPlace(Place place) {
		PlaceDetailsActivity.openViewOnly(this, place);
	}

	private void handlePlaceLoadingFailure(Throwable e) {
		SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.cannot_load_place),
				SnackbarUtil.LENGTH_LONG,
				getString(R.string.retry),
				view -> loadAndOpenPlace(getPlace().getId()));
	}

	// rejecting tenant

	private void askRejectTenantAndClose() {
		// The dialog cannot be dismissed by tapping outside it; only Yes starts the rejection.
		new MaterialDialog.Builder(this)
				.title(R.string.reject)
				.content(R.string.want_reject_delete_conversation)
				.cancelable(false)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> rejectTenantAndClose())
				.negativeText(R.string.no)
				.build()
				.show();
	}

	private void rejectTenantAndClose() {
		// Uses the place ID and the other user's ID taken from the launching intent.
		App.getApi().rejectTenant(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), getPlace().getId(), getOtherUserId())
				.compose(NetworkUtil.onceInBackground())
				.compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
				.compose(progressDialogOnObservable())
				.subscribe(
						this::handleTenantRejectingResult,
						this::handleTenantRejectingFailure);
	}

	private void handleTenantRejectingResult(ResultMessage resultMessage) {
		MixpanelUtil.collectData(getString(R.string.user_did_reject_match), getString(R.string.place_id), getPlace().getId());

		Log.d(TAG, "Tenant rejecting result: " + resultMessage.getMessage());
		Intent intent = new Intent();
		intent.putExtra(TAG_REJECTED, true);
		// Delivered to the caller that started this screen with the request code, which checks it
		// through isRejected.
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	public static boolean isRejected(Intent data) {
		// Returns false for a null intent or one without the flag.
		return data != null && data.getBooleanExtra(TAG_REJECTED, false);
	}

	private void handleTenantRejectingFailure(Throwable e) {
		SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_reject_tenant),
				SnackbarUtil.LENGTH_INDEFINITE,
				getString(R.string.retry),
				view -> rejectTenantAndClose());
	}

	/*
	 * intent extras
	 */

	private String getConversationId() {
		return getIntent().getStringExtra(TAG_CONVERSATION_ID);
	}

	private String getOtherUserId() {
		return getIntent().getStringExtra(TAG_OTHER_USER_ID);
	}

	private Place getPlace() {
		// The extra is stored as a Serializable, so every Place put in by open must be
		// serializable for this cast to work.
		return (Place) getIntent().getSerializableExtra(TAG_PLACE);
	}

	private boolean isDuplicate() {
		return getIntent().getBooleanExtra(TAG_DUPLICATE, false);
	}

	@Override
	public void onDestroy() {
		// Clears the marker so opening this conversation later is not treated as a duplicate; a
		// duplicate or an older chat leaves the open chat's marker.
		if (!isDuplicate() && Objects.equals(getConversationId(), lastOpenedConversationId)) {
			lastOpenedConversationId = null;
		}
		super.onDestroy();
	}
}
