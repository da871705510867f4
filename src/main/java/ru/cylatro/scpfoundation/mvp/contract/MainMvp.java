/*
 * Contract for the main drawer screen, adding nothing to the drawer contracts.
 */
package ru.cylatro.scpfoundation.mvp.contract;

import ru.cylatro.scpfoundation.mvp.base.DrawerMvp;

public interface MainMvp {

    interface View extends DrawerMvp.View {
    }

    interface Presenter extends DrawerMvp.Presenter<View> {
    }
}
