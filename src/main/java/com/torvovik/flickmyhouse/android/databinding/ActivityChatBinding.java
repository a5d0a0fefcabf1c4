/*
 * Holds the views of the activity_chat layout: a send button, a message field, the chat message
 * list, a placeholder layout and the included toolbar binding. Subclasses supply them through the
 * constructor. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default and delegate to deprecated overloads, which pass activity_chat's
 * layout id to ViewDataBinding.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final RecyclerView recyclerViewChatMessages;

  @NonNull
  public final LinearLayout viewChatPlaceholder;

  /**
   * A nested binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Subclasses pass views by position. Keep this order in step with the fields, because the view
   * parameters are of different types but are easy to misorder when adding more.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSend, EditText editTextMessage, RecyclerView recyclerViewChatMessages,
      LinearLayout viewChatPlaceholder, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.editTextMessage = editTextMessage;
    this.recyclerViewChatMessages = recyclerViewChatMessages;
    this.viewChatPlaceholder = viewChatPlaceholder;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Returns a binding whose root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with no attachment leaves the caller to place the root in a view tree.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view was inflated from activity_chat, since the layout id picks
    // the binding class.
    return (ActivityChatBinding)bind(component, view, com.torvovik.flickmyhouse.android.R.layout.activity_chat);
  }
}
