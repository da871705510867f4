/*
 * Displays one article as a vertical list of TextViews. Position 0 holds the plain-text title, and
 * each later position holds one top-level HTML element of the article body. setData splits the
 * body with Jsoup into per-element HTML strings, and binding renders each one through
 * Html.fromHtml with tappable links. Text size and typeface are read from preferences when each
 * holder is created.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class RecyclerAdapterArticle extends RecyclerView.Adapter<RecyclerAdapterArticle.ViewHolderText> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    private String mTitle;
    /**
     * Outer HTML of each top-level body element in document order; block i is shown at position i
     * + 1.
     */
    private final List<String> mBlocks = new ArrayList<>();

    public RecyclerAdapterArticle() {
        MyApplication.getAppComponent().inject(this);
    }

    /**
     * Maps a stored font preference to a Typeface. Any value other than the serif and monospace
     * constants falls back to Typeface.DEFAULT. It is static, so no adapter instance is needed to
     * call it.
     */
    public static Typeface getTypeface(int font) {
        switch (font) {
            case MyPreferenceManager.FONT_SERIF:
                return Typeface.SERIF;
            case MyPreferenceManager.FONT_MONOSPACE:
                return Typeface.MONOSPACE;
            default:
                return Typeface.DEFAULT;
        }
    }

    /**
     * Clears the previous blocks before reparsing, so a second call replaces the content rather
     * than appending to it. A body with only plain text and no child elements yields a single
     * title row.
     */
    public void setData(Article article) {
        mTitle = article.getTitle();
        mBlocks.clear();
        for (Element element : Jsoup.parseBodyFragment(article.getText()).body().children()) {
            mBlocks.add(element.outerHtml());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_TEXT;
    }

    @Override
    public ViewHolderText onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.defaultMargin);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        // Title rows use the title dimension, other rows the primary one. The base size is
        // multiplied by the article scale, so 16px at scale 1.25 becomes 20px.
        float size = parent.getResources().getDimension(viewType == TYPE_TITLE ? R.dimen.text_size_title : R.dimen.text_size_primary);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * mMyPreferenceManager.getArticleTextScale());
        Typeface typeface = getTypeface(mMyPreferenceManager.getFontPrefered());
        textView.setTypeface(typeface, viewType == TYPE_TITLE ? Typeface.BOLD : Typeface.NORMAL);
        // Needed so that links inside the rendered HTML spans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return new ViewHolderText(textView);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(ViewHolderText holder, int position) {
        if (position == 0) {
            holder.text.setText(mTitle);
        } else {
            holder.text.setText(Html.fromHtml(mBlocks.get(position - 1)));
        }
    }

    @Override
    public int getItemCount() {
        // With no title set yet, the list is empty. Otherwise there is one title row plus one row
        // per block, so 3 blocks give 4 items.
        return mTitle == null ? 0 : mBlocks.size() + 1;
    }

    static class ViewHolderText extends RecyclerView.ViewHolder {

        final TextView text;

        ViewHolderText(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
