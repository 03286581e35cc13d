/*
 * Shows a fixed two-page banner in a RecyclerView: each position pairs a title string resource
 * with an image resource taken from two parallel arrays. onCreateViewHolder inflates the banner
 * layout with the context given at construction, and onBindViewHolder copies the entries at that
 * position into the holder's image and text views.
 */
package app.account.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.surgtalk.R;

public class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Parallel to imageIds: index i of both arrays describes the same page, so both must keep the
     * same length and order.
     */
    public int[] titleIds = { R.string.complete_library, R.string.share_video };
    public int[] imageIds = { R.drawable.how_it_works_lang, R.drawable.how_it_works_share };
    public Context context;

    /**
     * Looks up its two views once per inflated row, so binding needs no findViewById calls.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView bannerImage;
        public MaterialTextView bannerText;

        public BannerViewHolder(View itemView) {
            super(itemView);

            bannerImage = itemView.findViewById(R.id.imageView);
            bannerText = itemView.findViewById(R.id.textView);
        }
    }

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BannerViewHolder instances.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        bannerViewHolder.bannerImage.setImageResource(imageIds[position]);
        bannerViewHolder.bannerText.setText(titleIds[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's params apply.
        return new BannerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_banner_fragment, parent, false));
    }

    @Override
    public int getItemCount() {
        // Hard-coded to the length of titleIds and imageIds; a larger count would make
        // onBindViewHolder index past the end of both arrays.
        return 2;
    }
}
