/*
 * Feeds a RecyclerView with Datum rows, each shown as a title line above a WebView that renders
 * the row's description as HTML. The list passed to the constructor is kept by reference, and
 * addLoading and removeLoading change it in place. addLoading appends a blank Datum and sets
 * isLoaderVisible, so getItemViewType reports the last position as the loading type and
 * onCreateViewHolder inflates the loading layout for it; removeLoading clears the flag and drops
 * that last item. Links tapped in a description are handed to another app, except URLs containing
 * "android_asset".
 */
package com.garvitix.about.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.about.model.Datum;

import java.util.ArrayList;

public class AboutListAdapter extends RecyclerView.Adapter<AboutListAdapter.AboutListHolder> {

    /**
     * Same list object the caller passed in, not a copy, so addLoading and removeLoading add and
     * remove items in the caller's list too.
     */
    private ArrayList<Datum> aboutListDatum;
    private Context context;
    /**
     * While true, the last list item is the blank placeholder from addLoading and is drawn with
     * the loading layout.
     */
    private boolean isLoaderVisible = false;

    /**
     * One holder type serves both layouts; only the three views found in the constructor are set,
     * and parentLayout and groupImageArrow stay null.
     */
    class AboutListHolder extends RecyclerView.ViewHolder {
        LinearLayout aboutListChildLayout;
        TextView groupName;
        WebView webviewForlink;
        RelativeLayout parentLayout;
        ImageView groupImageArrow;

        AboutListHolder(View itemView) {
            super(itemView);
            this.groupName = itemView.findViewById(R.id.groupName);
            this.webviewForlink = itemView.findViewById(R.id.webviewForlink);
            this.aboutListChildLayout = itemView.findViewById(R.id.aboutListChildLayout);
        }
    }

    public AboutListAdapter(Context context, ArrayList<Datum> arrayList) {
        this.aboutListDatum = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public AboutListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v;
        // viewType comes from getItemViewType, which returns only 0 or 1, so this adapter never
        // reaches the default branch.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.about_list_item, parent, false);
                return new AboutListHolder(v);
            case VIEW_TYPE_LOADING:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new AboutListHolder(v);

            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull AboutListHolder holder, int position) {
        // Loading rows are left as inflated, since their placeholder Datum has no title or
        // description to show.
        if (holder.getItemViewType() == VIEW_TYPE_NORMAL) {
            try {
                // The row is blanked first, as it may be a recycled one. A null title or description
                // throws inside the try and is caught below, leaving the row blank from there on.
                holder.groupName.setText("");
                holder.webviewForlink.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                // An empty title skips setText, so the blank set above stays.
                if (aboutListDatum.get(position).getTitle().length() > 0 && !aboutListDatum.get(position).getTitle().isEmpty()) {
                    holder.groupName.setText(aboutListDatum.get(position).getTitle());
                }

                // The WebView settings and both clients are set again on every bind that has a
                // description, so a recycled row gets the same setup whatever it showed before.
                if (aboutListDatum.get(position).getDescription().length() > 0 && !aboutListDatum.get(position).getDescription().isEmpty()) {

                    holder.webviewForlink.getSettings().setJavaScriptEnabled(true);
                    WebSettings webSettings = holder.webviewForlink.getSettings();
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    webSettings.getPluginState();
                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    holder.webviewForlink.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning false lets the WebView load asset URLs itself; any other
                            // URL, such as one with an http scheme, goes to an ACTION_VIEW intent,
                            // and true is returned so the WebView stays on the description.
                            if (url.contains("android_asset")) {
                                return false;
                            }
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app handles this link's scheme: the tap does nothing.
                                e.printStackTrace();
                            }
                            return true;
                        }


                    });

                    holder.webviewForlink.setWebChromeClient(new WebChromeClient());
                    holder.webviewForlink.loadDataWithBaseURL(null, aboutListDatum.get(position).getDescription(), "text/html", "UTF-8", null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        return aboutListDatum.size();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder has every field null except isExpanded. If this is called twice, two
        // placeholders are added and only the last is drawn as loading; the other binds as a
        // normal row whose null title throws inside onBindViewHolder, so that row stays blank.
        aboutListDatum.add(new Datum());
        notifyDataSetChanged();
    }

    public void removeLoading() {
        // Removes whatever item is last, so it has to run before the next page's items are
        // appended; otherwise a real row is dropped and the placeholder stays. The flag is cleared
        // even when the last element is null and nothing is removed.
        if (isLoaderVisible) {
            isLoaderVisible = false;
            int position = aboutListDatum.size() - 1;
            if (position > -1) {
                Datum item = aboutListDatum.get(position);
                if (item != null) {
                    aboutListDatum.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
        // Example: with the loader on and 5 items, position 4 gives VIEW_TYPE_LOADING and
        // positions 0 to 3 give VIEW_TYPE_NORMAL.
        return (isLoaderVisible && position == aboutListDatum.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;

    }

    public boolean isLoaderVisible() {
        return isLoaderVisible;
    }
}
