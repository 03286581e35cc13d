/*
 * Abstract RecyclerView adapter over a mutable list of Video2. Each row is inflated from
 * layout_video_item and shows a Picasso-loaded thumbnail and the name. Subclasses supply
 * onItemPlay and onItemShare: holders send play-button clicks to the first and every other click
 * to the second. clickableItems and hideButtons are read when each holder is built, so changing
 * them later affects only holders created afterwards.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Video2;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.surgtalk.R;

import java.util.ArrayList;

// Adapters are used by views to display data in a customisable way: list of people into
// a listview etc.
// So, this adapter accepts a list<Video2> data or blank and displays in a RecyclerView

public abstract class VideoListAdapter extends RecyclerView.Adapter {

	public Context context;
	/**
	 * Public and filled directly by callers such as VideoListResponseListener, which must call
	 * notifyDataSetChanged themselves. Only clearItems notifies on its own.
	 */
	public ArrayList<Video2> items = new ArrayList<>();
	/**
	 * Both flags default to false and are set only by the constructors below.
	 */
	public boolean clickableItems = false;
	public boolean hideButtons = false;

	/**
	 * An inner class, so each holder reads the adapter's flags and calls its abstract handlers.
	 */
	public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView titleView;
		public MaterialButton playButton;
		public MaterialButton shareButton;
		public ImageView thumbView;

		public VideoViewHolder(View view) {
			super(view);
			titleView = view.findViewById(R.id.titleTextView);
			playButton = view.findViewById(R.id.playButton);
			shareButton = view.findViewById(R.id.shareButton);
			thumbView = view.findViewById(R.id.thumbImageView);

			// Listeners are attached even when the buttons are hidden just below; a GONE view
			// receives no clicks.
			shareButton.setOnClickListener(this);
			playButton.setOnClickListener(this);
			if (hideButtons) {
				playButton.setVisibility(View.GONE);
				shareButton.setVisibility(View.GONE);
			}
            if (clickableItems) {
				// The whole row then reports clicks too. Since its id is not playButton, a row
				// click reaches onItemShare.
				view.setOnClickListener(this);
			}
		}

		@Override
		public void onClick(View view) {
			// getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, while the list is
			// changing. Handlers get that value as is, and getItem returns null for it.
			if (view.getId() == R.id.playButton) {
				onItemPlay(getAdapterPosition());
			} else {
				onItemShare(getAdapterPosition());
			}
		}
	}

	public Video2 getItem(int position) {
		// Bounds are checked, so -1 or any position at or past size gives null instead of
		// throwing. With 3 items, positions 0 to 2 return items.
		if (position > -1 && position < items.size()) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		VideoViewHolder holder = (VideoViewHolder) viewHolder;
		// Uses get directly, since RecyclerView binds only positions below getItemCount.
		Video2 video = items.get(position);
		if (video.picture != null) {
			Picasso.get().load(video.picture).into(holder.thumbView, null);
		} else {
			// Clears the image so a recycled holder does not keep the previous row's thumbnail
			// when picture is null.
			holder.thumbView.setImageDrawable(null);
		}
		holder.titleView.setText(video.name);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row view to the parent itself.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_video_item, parent, false);
		return new VideoViewHolder(view);
	}

	public VideoListAdapter(Context ctx) {
		context = ctx;
	}

	public VideoListAdapter(Context ctx, boolean hide_buttons) {
		context = ctx;
		hideButtons = hide_buttons;
	}

	public VideoListAdapter(Context ctx, boolean clickable_items, boolean hide_buttons) {
		context = ctx;
		clickableItems = clickable_items;
		hideButtons = hide_buttons;
	}

	/**
	 * Also calls notifyDataSetChanged(), the same call VideoListResponseListener makes after
	 * refilling items.
	 */
	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Both handlers receive the clicked holder's getAdapterPosition() value.
	 */
	public abstract void onItemShare(int pos);

	public abstract void onItemPlay(int pos);
}
