/*
 * Drawer-level view and presenter contracts that add nothing to the base ones.
 */
package ru.cylatro.scpfoundation.mvp.base;

public interface DrawerMvp {

    interface View extends BaseMvp.View {
    }

    interface Presenter<V extends View> extends BaseMvp.Presenter<V> {
    }
}
