/*
 * Shows a list of option strings, each with a check icon that shows whether its position is
 * selected, and lets taps toggle the selection. Selections are kept as positions, not as strings.
 * setData stores the caller's lists as they are, and getSelectedOptions returns the same list that
 * taps change, so the caller reads the result from it.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
    private Context context;
    private List<String> optionsList;
    private List<Integer> selectedOptions = new ArrayList<>();

    public OptionsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both lists are kept by reference. A null selection becomes a fresh empty list, and null data
     * gives a count of 0.
     */
    public void setData(List<String> data, List<Integer> selected) {
        this.optionsList = data;
        this.selectedOptions = selected !=null ? selected : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public OptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_options, parent, false);
        return new OptionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionsAdapter.ViewHolder holder, int position) {

        String option = optionsList.get(position);
        holder.optionsTextView.setText(option);
        // indexOf boxes the int position and compares by equals, so an Integer stored in the list
        // matches by value.
        if(selectedOptions!=null && selectedOptions.size()>0 && selectedOptions.indexOf(position) != -1) {
            holder.optionsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_circle_outline_pressed_24px, 0);
        } else {
            holder.optionsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_circle_outline_24px, 0);
        }
        // toggle selection of the option in selected options list
        holder.optionsTextView.setOnClickListener(view -> {
            if(selectedOptions.size() != 0 && selectedOptions.indexOf(position) != -1) {
                // Passing a boxed Integer selects remove(Object), which deletes the entry equal to
                // the position. remove(int) would delete by index. For example, with selection [4,
                // 1], tapping row 1 leaves [4].
                selectedOptions.remove(Integer.valueOf(position));
                holder.optionsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_circle_outline_24px, 0);
            } else {
                selectedOptions.add(position);
                holder.optionsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_check_circle_outline_pressed_24px, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionsList!=null ?optionsList.size() : 0;
    }

    public List<Integer> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * The holder caches the option's text view, whose end drawable carries the selected or
     * unselected check icon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView optionsTextView;
        ViewHolder(View itemView) {
            super(itemView);
            optionsTextView = itemView.findViewById(R.id.options_text_view);
        }
    }
}
