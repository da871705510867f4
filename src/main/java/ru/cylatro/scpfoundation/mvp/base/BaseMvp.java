/*
 * Declares the base view, which reports errors and plain messages, and a presenter typed to the
 * view it attaches and detaches.
 */
package ru.cylatro.scpfoundation.mvp.base;

public interface BaseMvp {

    interface View {
        void showError(Throwable throwable);

        void showMessage(String message);
    }

    interface Presenter<V extends View> {
        void attachView(V view);

        void detachView(V view);
    }
}
