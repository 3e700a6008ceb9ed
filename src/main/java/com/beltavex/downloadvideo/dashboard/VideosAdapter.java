/*
 * Shows YouTube video items as a list of rows, each with a thumbnail, a title and a share link.
 * The adapter owns a list of Item objects, and addAll and replaceWith change it and send matching
 * RecyclerView notifications. onBindViewHolder reads the item at a position to fill a row and
 * attach its click handlers. Tapping the thumbnail opens DashboardDetails for that video, and
 * tapping share sends its watch link through a chooser.
 */
package com.beltavex.downloadvideo.dashboard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.materialimageloading.MaterialImageLoading;
import com.beltavex.downloadvideo.R;
import com.beltavex.downloadvideo.demo.YoutubeResponse.Item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

import maes.tech.intentanim.CustomIntent;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {

    /**
     * Backing list for every count and bind. getList hands out this same instance, so changes made
     * through it send no notification.
     */
    private ArrayList<Item> items = new ArrayList<>();

    /**
     * Empties the list without notifying the RecyclerView, so a notify or a later addAll or
     * replaceWith must follow.
     */
    public void clearData(){
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.adapter_item_video,parent,false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        final String url = items.get(position).getSnippet().getThumbnails().getHigh().getUrl();

        // fit and centerCrop scale the high thumbnail to fill the ImageView. On success the
        // loading animation runs for 1000 ms, and on error the view is left as it was.
        Picasso
                .with(holder.itemView.getContext())
                .load(url)
                .fit()
                .centerCrop()
                .into(holder.logo, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        MaterialImageLoading.animate(holder.logo)
                                .setDuration(1000)
                                .start();
                    }

                    @Override
                    public void onError() {

                    }
                });

        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is captured at bind time, so the click reads the item at that index.
                // The link extra is the watch URL built from the same video id.
                Intent intent = new Intent(holder.itemView.getContext(), DashboardDetails.class);
                intent.putExtra("videoID",items.get(position).getId().getVideoId());
                intent.putExtra("link","https://www.youtube.com/watch?v="+items.get(position)
                        .getId().getVideoId());
                intent.putExtra("title",items.get(position).getSnippet().getTitle());
                holder.itemView.getContext().startActivity(intent);
                // Applies the transition named by the layout_bottom_to_up string to the activity
                // just started.
                CustomIntent.customType(holder.itemView.getContext(), holder.itemView.getContext().getResources()
                        .getString(R.string.layout_bottom_to_up));
            }
        });

        holder.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String videoLink = "https://www.youtube.com/watch?v="+items
                        .get(position).getId().getVideoId();
                String packageName=holder.itemView.getContext().getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,videoLink+"\n For More video download my  "+
                        holder.itemView.getContext().getResources()
                                .getString(R.string.app_name)+
                        " App at: https://play.google.com/store/apps/details?id="+packageName);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                holder.itemView.getContext().startActivity(Intent.createChooser(sendIntent, "send"));
            }
        });

        holder.title.setText(items.get(position).getSnippet().getTitle());

        // Animate each item only the first time it scrolls into view
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.item_animation_scale);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    int lastPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The start index is taken before appending, so with 10 rows and 5 new items the inserted
     * range is 10 to 14. The parameter shadows the field, so items.size() here is the size of the
     * new items.
     */
    public void addAll(Collection<Item> items) {
        final int itemCount = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
    }

    /**
     * A null argument changes nothing. Positions present in both the old and the new list are
     * reported changed, and the rest are removed or inserted. Old 10 and new 4 gives changed 0 to
     * 3 and removed 4 to 9, and old 4 and new 10 gives changed 0 to 3 and inserted 4 to 9.
     */
    public void replaceWith(Collection<Item> items) {
        if (items != null) {
            final int oldSize = this.items.size();
            final int newSize = items.size();
            final int diffItems = oldSize - newSize;

            this.items.clear();
            this.items.addAll(items);

            if (diffItems > 0) {
                notifyItemRangeChanged(0, newSize);
                notifyItemRangeRemoved(newSize, diffItems);
            } else if (diffItems < 0) {
                notifyItemRangeChanged(0, oldSize);
                notifyItemRangeInserted(oldSize,-diffItems);
            } else {
                notifyItemRangeChanged(0, newSize);
            }
        }
    }

    public ArrayList<Item> getList() {
        return items;
    }

    /**
     * ButterKnife.bind fills the three annotated views from the inflated adapter_item_video row.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.txtShare)
        TextView txtShare;

        VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
