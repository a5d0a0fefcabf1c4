/*
 * Shows a list of photos as image tiles, each with a delete button that calls back into the
 * add-place activity. setPhotosNext replaces the whole list and redraws it. Each bound tile loads
 * its image centre-cropped behind a place placeholder, and its delete tap reports an index shifted
 * by one to the activity.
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
import com.torvovik.flickmyhouse.android.activities.AddPlaceActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewAddPlaceNextPhotoBinding;
import com.torvovik.flickmyhouse.android.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class AddPlacePhotosNextAdapter extends RecyclerView.Adapter<AddPlacePhotosNextAdapter.PhotoHolder> {

    private AddPlaceActivity activity;
    /**
     * The adapter owns this list: setPhotosNext copies the entries in, so later changes to the
     * caller's list only show after another call.
     */
    private List<Photo> photosNext = new ArrayList<>();

    public AddPlacePhotosNextAdapter(AddPlaceActivity activity) {
        this.activity = activity;
    }

    public void setPhotosNext(List<Photo> photos) {
        photosNext.clear();
        photosNext.addAll(photos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_add_place_next_photo, parent, false);

        return new PhotoHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        Photo photo = photosNext.get(position);

        new ImageLoader()
                .url(photo.getImage())
                .placeholderRes(R.drawable.place_placeholder)
                .centerCrop()
                .into(holder.binding.imageViewPhotoNext)
                .load();

        // The lambda captures position at bind time and passes position + 1. Tile 0 here asks the
        // activity to delete photo 1, tile 1 asks for photo 2, and so on.
        holder.binding.imageButtonDeletePhotoNext.setOnClickListener(view -> activity.deletePhotoFromPosition(position + 1));
    }

    @Override
    public int getItemCount() {
        return photosNext.size();
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        public ViewAddPlaceNextPhotoBinding binding;

        PhotoHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated
            // view_add_place_next_photo layout, which gives typed access to the image view and the
            // delete button.
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
