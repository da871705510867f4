/*
 * Adds swipe and center progress toggles to the base view; the presenter contract only narrows its
 * view type.
 */
package ru.cylatro.scpfoundation.mvp.base;

public interface BaseListMvp {

    interface View extends BaseMvp.View {
        void showSwipeProgress(boolean show);

        void showCenterProgress(boolean show);
    }

    interface Presenter<V extends View> extends BaseMvp.Presenter<V> {
    }
}
