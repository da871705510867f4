/*
 * Shows a list of articles. Each row has a title, an optional rating, and buttons that toggle
 * favorite and offline state. Every tap is forwarded to the one ArticleClickListener supplied by
 * the host, which must be set before any row is tapped. Text size and rating visibility are read
 * from preferences on each bind, so a rebind picks up changes.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.db.model.Article;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class RecyclerAdapterListArticles extends RecyclerView.Adapter<RecyclerAdapterListArticles.ViewHolderText> {

    /**
     * Callbacks the host implements. The adapter only reports taps and changes no article state
     * itself.
     */
    public interface ArticleClickListener {
        void onArticleClicked(Article article, int position);

        void toggleFavoriteState(Article article);

        void toggleOfflineState(Article article);
    }

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    /**
     * setData assigns the caller's list by reference, so getDisplayedData returns that same list
     * object.
     */
    private List<Article> mData = new ArrayList<>();
    private ArticleClickListener mArticleClickListener;

    public RecyclerAdapterListArticles() {
        MyApplication.getAppComponent().inject(this);
    }

    public void setArticleClickListener(ArticleClickListener articleClickListener) {
        mArticleClickListener = articleClickListener;
    }

    /**
     * data must be non-null because getItemCount calls size() on it; each call redraws every row.
     */
    public void setData(List<Article> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<Article> getDisplayedData() {
        return mData;
    }

    @Override
    public ViewHolderText onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderText(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_article, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderText holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolderText extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView rating;
        private final Button favorite;
        private final Button offline;

        ViewHolderText(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            rating = itemView.findViewById(R.id.rating);
            favorite = itemView.findViewById(R.id.favorite);
            offline = itemView.findViewById(R.id.offline);
        }

        /**
         * Every field and listener is reset on each bind because holders are reused for other
         * articles.
         */
        void bind(final Article article) {
            Context context = itemView.getContext();
            title.setText(article.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.text_size_primary) * mMyPreferenceManager.getUiTextScale());
            boolean showRating = mMyPreferenceManager.getListDesignType() == MyPreferenceManager.LIST_DESIGN_TYPE_TITLE_AND_RATING;
            rating.setVisibility(showRating ? View.VISIBLE : View.GONE);
            rating.setText(context.getString(R.string.rating, article.getRating()));
            favorite.setText(article.isInFavorite() ? R.string.favorite_remove : R.string.favorite_add);
            // An article counts as saved offline when its text is non-null, so the button then
            // offers deletion; otherwise it offers saving.
            offline.setText(article.getText() != null ? R.string.offline_delete : R.string.offline_save);
            // getAdapterPosition is read at tap time rather than bind time, so it reflects moves
            // made since binding. It can be RecyclerView.NO_POSITION while the row is being
            // removed.
            itemView.setOnClickListener(v -> mArticleClickListener.onArticleClicked(article, getAdapterPosition()));
            favorite.setOnClickListener(v -> mArticleClickListener.toggleFavoriteState(article));
            offline.setOnClickListener(v -> mArticleClickListener.toggleOfflineState(article));
        }
    }
}
