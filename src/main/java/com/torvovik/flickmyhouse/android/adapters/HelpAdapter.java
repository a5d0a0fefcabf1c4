/*
 * Shows a list of help entries in a RecyclerView, each a question and an answer rendered from
 * HTML. setItems replaces the adapter's own list in place and forces a full rebind, and each
 * holder creates its data binding once and reuses it.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.databinding.ViewHelpItemBinding;
import com.torvovik.flickmyhouse.android.model.HelpItem;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpItemHolder> {

    private List<HelpItem> helpItems = new ArrayList<>();

    public HelpAdapter() {}

    /**
     * The elements are copied into the adapter's own list, so the caller's list object is not
     * kept. Passing null makes addAll throw.
     */
    public void setItems(List<HelpItem> helpItem) {
        helpItems.clear();
        helpItems.addAll(helpItem);
        notifyDataSetChanged();
    }

    @Override
    public HelpItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_item, parent, false);
        return new HelpItemHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpItemHolder holder, int position) {
        HelpItem item = helpItems.get(position);

        // A null question or answer leaves that text view untouched, so a recycled holder keeps
        // the text of the item it showed before.
        if(item.getQuestion()!=null) {
            holder.binding.textViewQuestion.setText(Html.fromHtml(item.getQuestion()));
        }
        if(item.getAnswer()!=null) {
            holder.binding.textViewAnswer.setText(Html.fromHtml(item.getAnswer()));
        }
    }

    @Override
    public int getItemCount() {
        return helpItems.size();
    }

    class HelpItemHolder extends RecyclerView.ViewHolder {
        public ViewHelpItemBinding binding;
        HelpItemHolder(View itemView) {
            super(itemView);
            // The binding holds the views of view_help_item, so binding looks up those views once
            // per holder and not on every bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
