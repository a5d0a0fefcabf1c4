/*
 * Shows a list of amenity or feature names, optionally cut to five rows plus a sixth show-more row
 * that passes the full list to a listener. getItemCount and getItemViewType together decide the
 * layout. With isShowMore set, more than five names and no dialog, only indices 0 to 5 exist, and
 * index 5 is the show-more row. In a dialog, or without isShowMore, every name gets a plain row.
 * Under the NL language, names are translated through one of two AppSettings maps, chosen by
 * setLocalAmenities, with the raw name as fallback.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.utils.AmenitiesLoadMoreListener;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import java.util.HashMap;
import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> featureList;
    Context context;
    /**
     * Requests the five-plus-show-more cut, which only takes effect with more than five names.
     */
    boolean isShowMore;
    AmenitiesLoadMoreListener amenitiesLoadMoreListener;
    /**
     * Chooses which NL map is used, and is passed to the show-more listener.
     */
    boolean isLocalAmenities;
    /**
     * In a dialog the full list shows even when isShowMore is set.
     */
    boolean isShowInDialog = false;
    /**
     * Both maps stay empty under the first constructor, so NL text then falls back to the raw
     * names.
     */
    HashMap<String, String> allAmenitiesHashMap = new HashMap<>();
    HashMap<String, String> amenitiesHashMap = new HashMap<>();

    /**
     * Sets no listener and loads no maps, so a show-more row built by this adapter does nothing
     * when tapped.
     */
    public FeaturesAdapter(Context context, List<String> featureList, boolean isShowMore) {
        this.context = context;
        this.featureList = featureList;
        this.isShowMore = isShowMore;
    }

    /**
     * The only constructor that sets a listener; it also loads both NL maps.
     */
    public FeaturesAdapter(Context context, List<String> featureList, boolean isShowMore, AmenitiesLoadMoreListener amenitiesLoadMoreListener) {
        this.context = context;
        this.featureList = featureList;
        this.isShowMore = isShowMore;
        this.amenitiesLoadMoreListener = amenitiesLoadMoreListener;
        this.allAmenitiesHashMap = AppSettings.getAllAmenitiesForHomeStay();
        this.amenitiesHashMap = AppSettings.getAmenitiesForHomeStay();
    }

    /**
     * Loads the NL maps but sets no listener.
     */
    public FeaturesAdapter(Context context, List<String> featureList, boolean isShowMore, boolean isShowInDialog) {
        this.context = context;
        this.featureList = featureList;
        this.isShowMore = isShowMore;
        this.isShowInDialog = isShowInDialog;
        this.allAmenitiesHashMap = AppSettings.getAllAmenitiesForHomeStay();
        this.amenitiesHashMap = AppSettings.getAmenitiesForHomeStay();
    }

    public void setLocalAmenities(boolean localAmenities) {
        isLocalAmenities = localAmenities;
    }

    /**
     * Stores the list reference without copying it and redraws. The list must be non-null, since
     * getItemCount reads its size.
     */
    public void setFeatureList(List<String> amenitiesList) {
        this.featureList = amenitiesList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With isShowMore outside the dialog, index 5 (the sixth row) gets the show-more type.
        // getItemCount decides whether that row exists at all: with 5 or fewer items it never does.
        if (isShowMore && !isShowInDialog && position == 5) {
            return ShowMoreViewHolder.VIEW_TYPE;
        } else {
            return MyViewHolder.VIEW_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row types share list_item_features and differ only in which icons show and what the
        // text holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_features, parent, false);
        if (viewType == MyViewHolder.VIEW_TYPE) {
            return new MyViewHolder(view);
        } else {
            return new ShowMoreViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The show-more row's text counts the hidden items as featureList.size() - 5. For example,
        // 12 amenities give 7. Its click hands the whole list and isLocalAmenities to the
        // listener, where one was given.
        if (holder instanceof MyViewHolder) {

            // Plain rows read the name at their own index, so under the cut, indices 0 to 4 show
            // the first five names.
            String item = featureList.get(position);
            if (App.getLanguageIso639().equalsIgnoreCase("NL")) {
                // isLocalAmenities selects the getAmenitiesForHomeStay map; otherwise the
                // getAllAmenitiesForHomeStay map is used. Either way, a missing key or an
                // exception shows the raw name.
                if (isLocalAmenities) {
                    try {
                        if (amenitiesHashMap.containsKey(item)) {
                            ((MyViewHolder) holder).textViewFeature.setText(amenitiesHashMap.get(item));

                        } else {
                            ((MyViewHolder) holder).textViewFeature.setText(item);
                        }
                    } catch (Exception e) {
                        ((MyViewHolder) holder).textViewFeature.setText(item);
                    }
                } else {
                    try {
                        if (allAmenitiesHashMap.containsKey(item)) {
                            ((MyViewHolder) holder).textViewFeature.setText(allAmenitiesHashMap.get(item));

                        } else {
                            ((MyViewHolder) holder).textViewFeature.setText(item);
                        }
                    } catch (Exception e) {
                        ((MyViewHolder) holder).textViewFeature.setText(item);
                    }
                }
            } else
                ((MyViewHolder) holder).textViewFeature.setText(item);
            ((MyViewHolder) holder).imgViewMore.setVisibility(View.GONE);
            ((MyViewHolder) holder).imgPlus.setVisibility(View.VISIBLE);
        } else {
            ((ShowMoreViewHolder) holder).textViewFeature.setText(AppActivity.getLanguageContext().getString(R.string.show_more_amenities, featureList.size() - 5));
            ((ShowMoreViewHolder) holder).imgViewMore.setVisibility(View.VISIBLE);
            ((ShowMoreViewHolder) holder).imgPlus.setVisibility(View.GONE);
            ((ShowMoreViewHolder) holder).layoutAmenities.setOnClickListener(v -> {
                // Without a listener, the tap is ignored.
                if (amenitiesLoadMoreListener != null) amenitiesLoadMoreListener.onClick(featureList, isLocalAmenities);
            });
        }


    }

    @Override
    public int getItemCount() {
        // For example, 12 names with isShowMore give 6 rows outside a dialog and 12 inside one,
        // while 5 names give 5 rows either way.
        if (featureList.size() > 5 && isShowMore) {
            if (isShowInDialog) {
                return featureList.size();
            } else {
                return 6;
            }
        } else {
            return featureList.size();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Must differ from ShowMoreViewHolder.VIEW_TYPE, since onCreateViewHolder picks the holder
         * class by this value.
         */
        static final int VIEW_TYPE = 0;

        public TextView textViewFeature;
        ImageView imgViewMore, imgPlus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewFeature = itemView.findViewById(R.id.textViewFeature);
            imgViewMore = itemView.findViewById(R.id.imgViewMore);
            imgPlus = itemView.findViewById(R.id.imgPlus);

        }
    }

    public static class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        static final int VIEW_TYPE = 1;

        TextView textViewFeature;
        ImageView imgViewMore, imgPlus;
        ConstraintLayout layoutAmenities;

        public ShowMoreViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewFeature = itemView.findViewById(R.id.textViewFeature);
            imgViewMore = itemView.findViewById(R.id.imgViewMore);
            imgPlus = itemView.findViewById(R.id.imgPlus);
            layoutAmenities = itemView.findViewById(R.id.layoutAmenities);
            // The more icon is made visible when the holder is created, and onBindViewHolder sets
            // it visible again on every bind.
            imgViewMore.setVisibility(View.VISIBLE);
        }
    }
}
