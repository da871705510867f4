/*
 * Lists every class that receives field injection from the application-wide graph, with one inject
 * method per class. Each call fills the @Inject fields of the given object from the module
 * providers, and callers reach the single instance through MyApplication.getAppComponent(). A new
 * class with @Inject fields needs its own method here. Injection works from the declared parameter
 * type, so a subclass passed to its parent's method gets only the parent's fields.
 */
package ru.cylatro.scpfoundation.di;

import ru.cylatro.scpfoundation.monetization.util.MyAdListener;
import ru.cylatro.scpfoundation.receivers.ReceiverBoot;
import ru.cylatro.scpfoundation.receivers.ReceiverTimer;
import ru.cylatro.scpfoundation.service.DownloadAllService;
import ru.cylatro.scpfoundation.ui.activity.ArticleActivity;
import ru.cylatro.scpfoundation.ui.activity.LicenceActivity;
import ru.cylatro.scpfoundation.ui.activity.MainActivity;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterArticle;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterListArticles;
import ru.cylatro.scpfoundation.ui.adapter.RecyclerAdapterSubscriptions;
import ru.cylatro.scpfoundation.ui.dialog.NewVersionDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.SetttingsBottomSheetDialogFragment;
import ru.cylatro.scpfoundation.ui.dialog.SubscriptionsFragmentDialog;
import ru.cylatro.scpfoundation.ui.dialog.TextSizeDialogFragment;
import ru.cylatro.scpfoundation.ui.fragment.ArticleFragment;
import ru.cylatro.scpfoundation.ui.fragment.FavoriteArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects1ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects2ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.Objects3ArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.ObjectsRuArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.OfflineArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RatedArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.RecentArticlesFragment;
import ru.cylatro.scpfoundation.ui.fragment.SiteSearchArticlesFragment;

public interface AppComponent {

    void inject(MainActivity activity);

    void inject(ArticleActivity activity);

    void inject(LicenceActivity activity);

    void inject(ArticleFragment fragment);

    void inject(RecentArticlesFragment fragment);

    void inject(RatedArticlesFragment fragment);

    void inject(FavoriteArticlesFragment fragment);

    void inject(OfflineArticlesFragment fragment);

    void inject(Objects1ArticlesFragment fragment);

    void inject(Objects2ArticlesFragment fragment);

    void inject(Objects3ArticlesFragment fragment);

    void inject(ObjectsRuArticlesFragment fragment);

    void inject(SiteSearchArticlesFragment fragment);

    void inject(TextSizeDialogFragment dialogFragment);

    void inject(RecyclerAdapterListArticles adapter);

    void inject(RecyclerAdapterArticle adapter);

    /**
     * Services and broadcast receivers can start while no activity is open. They still find the
     * component because Android runs Application.onCreate before creating them.
     */
    void inject(DownloadAllService service);

    void inject(ReceiverTimer receiverTimer);

    void inject(ReceiverBoot receiverBoot);

    void inject(NewVersionDialogFragment dialogFragment);

    void inject(SetttingsBottomSheetDialogFragment bottomSheetDialogFragment);

    void inject(SubscriptionsFragmentDialog fragmentDialog);

    void inject(RecyclerAdapterSubscriptions recyclerAdapterSubscriptions);

    /**
     * MyAdListener calls this from its own constructor, so listeners may only be created after
     * MyApplication.onCreate has set the component.
     */
    void inject(MyAdListener adListener);
}
