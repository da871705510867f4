/*
 * Adds the search floating action button to the list-fragment binding and clears it on unbind
 * after the base binding's own cleanup.
 */
package ru.cylatro.scpfoundation.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.Utils;

import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.ui.base.BaseListFragment_ViewBinding;

public class BaseListArticlesWithSearchFragment_ViewBinding<T extends BaseListArticlesWithSearchFragment>
        extends BaseListFragment_ViewBinding<T> {

    @UiThread
    public BaseListArticlesWithSearchFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Throws when the layout has no view with this id or the view is not a
        // FloatingActionButton.
        target.mSearchFAB = Utils.findRequiredViewAsType(source, R.id.searchFAB, "field 'mSearchFAB'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mSearchFAB = null;
    }

}
